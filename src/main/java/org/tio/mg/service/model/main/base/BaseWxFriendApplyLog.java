/*
 * Holds one friend-apply log row as typed properties, each setter storing its argument under a
 * fixed column key in the inherited TioModel attribute storage and each getter reading that key
 * back. Its columns match the apply-items model plus readtime, and all four date getters use the
 * untyped get, so their values are cast to Date.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

/**
 * WxFriendApplyLog基类
 */
@SuppressWarnings("serial")
public abstract class BaseWxFriendApplyLog<M extends BaseWxFriendApplyLog<M>> extends TioModel<M> implements IBean {

	/**
	 * The id is Integer, as in the apply-items model, not Long.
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

	public void setReadtime(java.util.Date readtime) {
		set("readtime", readtime);
	}

	/**
	 * readtime has no counterpart in the apply-items model, so code moving values between the two
	 * cannot copy every key one to one.
	 */
	public java.util.Date getReadtime() {
		return get("readtime");
	}

	public void setReplytime(java.util.Date replytime) {
		set("replytime", replytime);
	}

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
