/*
 * Abstract TioModel base implementing IBean; no typed column accessors are declared here.
 */
package org.tio.mg.service.model.stat.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseImeiStat<M extends BaseImeiStat<M>> extends TioModel<M> implements IBean {

}
