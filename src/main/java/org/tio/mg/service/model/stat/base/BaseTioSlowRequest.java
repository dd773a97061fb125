/*
 * Empty abstract base for the slow-request model; it adds no columns or methods to TioModel.
 */
package org.tio.mg.service.model.stat.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseTioSlowRequest<M extends BaseTioSlowRequest<M>> extends TioModel<M> implements IBean {

}
