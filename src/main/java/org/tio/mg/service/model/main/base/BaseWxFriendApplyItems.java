/*
 * Holds one friend-apply row as typed properties, each setter storing its argument under a fixed
 * column key in the inherited TioModel attribute storage and each getter reading that key back.
 * Integer, String and Byte columns use the matching typed read; the three date getters use the
 * untyped get, so their values are cast to Date without conversion.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

/**
 * WxFriendApplyItems基类
 */
@SuppressWarnings("serial")
public abstract class BaseWxFriendApplyItems<M extends BaseWxFriendApplyItems<M>> extends TioModel<M> implements IBean {

	/**
	 * The id here is Integer, unlike the Long ids of the chat and message models.
	 */
	public void setId(java.lang.Integer id) {
		set("id", id);
	}

	public java.lang.Integer getId() {
		return getInt("id");
	}

	public void setFromuid(java.lang.Integer fromuid) {
		set("fromuid", fromuid);
	}

	public java.lang.Integer getFromuid() {
		return getInt("fromuid");
	}

	public void setTouid(java.lang.Integer touid) {
		set("touid", touid);
	}

	public java.lang.Integer getTouid() {
		return getInt("touid");
	}

	public void setGreet(java.lang.String greet) {
		set("greet", greet);
	}

	public java.lang.String getGreet() {
		return getStr("greet");
	}

	public void setStatus(java.lang.Byte status) {
		set("status", status);
	}

	public java.lang.Byte getStatus() {
		return getByte("status");
	}

	public void setAutoflag(java.lang.Byte autoflag) {
		set("autoflag", autoflag);
	}

	public java.lang.Byte getAutoflag() {
		return getByte("autoflag");
	}

	public void setReplytime(java.util.Date replytime) {
		set("replytime", replytime);
	}

	/**
	 * A stored value that is not a Date makes this cast fail with ClassCastException.
	 */
	public java.util.Date getReplytime() {
		return get("replytime");
	}

	public void setIpid(java.lang.Integer ipid) {
		set("ipid", ipid);
	}

	public java.lang.Integer getIpid() {
		return getInt("ipid");
	}

	public void setUpdatetime(java.util.Date updatetime) {
		set("updatetime", updatetime);
	}

	public java.util.Date getUpdatetime() {
		return get("updatetime");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	public java.util.Date getCreatetime() {
		return get("createtime");
	}

}
