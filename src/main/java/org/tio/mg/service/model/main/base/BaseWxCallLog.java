/*
 * Accessors for the callid and time columns. getTime uses the generic get, so the stored value is
 * cast to Date where the result is assigned, and a value of another type fails there.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseWxCallLog<M extends BaseWxCallLog<M>> extends TioModel<M> implements IBean {

	public void setCallid(java.lang.Integer callid) {
		set("callid", callid);
	}

	public java.lang.Integer getCallid() {
		return getInt("callid");
	}

	public void setTime(java.util.Date time) {
		set("time", time);
	}

	public java.util.Date getTime() {
		return get("time");
	}

}
