/*
 * Abstract TioModel base, implementing IBean, that declares no typed column accessors of its own.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserAddress<M extends BaseUserAddress<M>> extends TioModel<M> implements IBean {

}
