/*
 * Accessors for the userthirdid, url and email columns of user_third_osc rows. No id accessor is
 * declared, so the row key is read through the generic get, and each getter returns null when its
 * column is unset.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserThirdOsc<M extends BaseUserThirdOsc<M>> extends TioModel<M> implements IBean {

	public void setUserthirdid(java.lang.Integer userthirdid) {
		set("userthirdid", userthirdid);
	}

	public java.lang.Integer getUserthirdid() {
		return getInt("userthirdid");
	}

	public void setUrl(java.lang.String url) {
		set("url", url);
	}

	public java.lang.String getUrl() {
		return getStr("url");
	}

	public void setEmail(java.lang.String email) {
		set("email", email);
	}

	public java.lang.String getEmail() {
		return getStr("email");
	}

}
