/*
 * Typed accessors for an SMS log record, stored in the attribute map that TioModel provides. Every
 * setter writes exactly one column key, and the matching getter reads that key back. Nothing is
 * computed or checked here. The counters, status and error text are whatever the caller stores,
 * and a getter returns null for a key that was never loaded or set.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseSmsLog<M extends BaseSmsLog<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	public void setPhone(String phone) {
		set("phone", phone);
	}

	public String getPhone() {
		return getStr("phone");
	}

	public void setUid(Integer uid) {
		set("uid", uid);
	}

	public Integer getUid() {
		return getInt("uid");
	}

	public void setSmscode(String smscode) {
		set("smscode", smscode);
	}

	public String getSmscode() {
		return getStr("smscode");
	}

	public void setTempcode(String tempcode) {
		set("tempcode", tempcode);
	}

	public String getTempcode() {
		return getStr("tempcode");
	}

	public void setIp(String ip) {
		set("ip", ip);
	}

	public String getIp() {
		return getStr("ip");
	}

	public void setErrormsg(String errormsg) {
		set("errormsg", errormsg);
	}

	public String getErrormsg() {
		return getStr("errormsg");
	}

	/**
	 * phone24count and ip24count are plain Integer columns. This class only stores and returns
	 * them and never increments or resets either one.
	 */
	public void setPhone24count(Integer phone24count) {
		set("phone24count", phone24count);
	}

	public Integer getPhone24count() {
		return getInt("phone24count");
	}

	public void setIp24count(Integer ip24count) {
		set("ip24count", ip24count);
	}

	public Integer getIp24count() {
		return getInt("ip24count");
	}

	public void setDevicecount(Integer devicecount) {
		set("devicecount", devicecount);
	}

	public Integer getDevicecount() {
		return getInt("devicecount");
	}

	public void setSessionid(String sessionid) {
		set("sessionid", sessionid);
	}

	public String getSessionid() {
		return getStr("sessionid");
	}

	public void setReferer(String referer) {
		set("referer", referer);
	}

	public String getReferer() {
		return getStr("referer");
	}

	public void setCookiekey(String cookiekey) {
		set("cookiekey", cookiekey);
	}

	public String getCookiekey() {
		return getStr("cookiekey");
	}

	/**
	 * status is a Byte while type is a String. Callers must box status as a Byte, for example
	 * (byte) 0, to match the setter.
	 */
	public void setStatus(Byte status) {
		set("status", status);
	}

	public Byte getStatus() {
		return getByte("status");
	}

	public void setType(String type) {
		set("type", type);
	}

	public String getType() {
		return getStr("type");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	/**
	 * The plain cast passes null through. Any non-Date value under createtime would throw
	 * ClassCastException, and the same holds for updatetime below.
	 */
	public java.util.Date getCreatetime() {
		return (java.util.Date)get("createtime");
	}

	public void setUpdatetime(java.util.Date updatetime) {
		set("updatetime", updatetime);
	}

	public java.util.Date getUpdatetime() {
		return (java.util.Date)get("updatetime");
	}

}
