/*
 * Declares the same columns, keys and Java types as the friend-message model, each setter storing
 * its argument in the inherited TioModel attribute storage and each getter reading the same key
 * back. Long ids, Integer user and address ids, Byte flags and String text use typed reads, while
 * the four date columns use the untyped get. Because the two column sets match key for key, code
 * that treats both models alike relies on them staying identical, so a type or key change here
 * needs the same change in the message model.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

/**
 * WxFriendOperMsg基类
 */
@SuppressWarnings("serial")
public abstract class BaseWxFriendOperMsg<M extends BaseWxFriendOperMsg<M>> extends TioModel<M> implements IBean {

	/**
	 * id and frommsgid are Long, while uid and touid are Integer, exactly as in the message model.
	 */
	public void setId(java.lang.Long id) {
		set("id", id);
	}

	public java.lang.Long getId() {
		return getLong("id");
	}

	public void setFrommode(java.lang.Byte frommode) {
		set("frommode", frommode);
	}

	public java.lang.Byte getFrommode() {
		return getByte("frommode");
	}

	public void setFrommsgid(java.lang.Long frommsgid) {
		set("frommsgid", frommsgid);
	}

	public java.lang.Long getFrommsgid() {
		return getLong("frommsgid");
	}

	public void setUid(java.lang.Integer uid) {
		set("uid", uid);
	}

	public java.lang.Integer getUid() {
		return getInt("uid");
	}

	/**
	 * session and tosession are Strings held beside uid and touid, and each one is set
	 * independently of its paired id.
	 */
	public void setSession(java.lang.String session) {
		set("session", session);
	}

	public java.lang.String getSession() {
		return getStr("session");
	}

	public void setTouid(java.lang.Integer touid) {
		set("touid", touid);
	}

	public java.lang.Integer getTouid() {
		return getInt("touid");
	}

	public void setTosession(java.lang.String tosession) {
		set("tosession", tosession);
	}

	public java.lang.String getTosession() {
		return getStr("tosession");
	}

	public void setReverseflag(java.lang.Byte reverseflag) {
		set("reverseflag", reverseflag);
	}

	public java.lang.Byte getReverseflag() {
		return getByte("reverseflag");
	}

	/**
	 * sigleuid and sigleflag are separate attributes; writing one leaves the other unchanged.
	 */
	public void setSigleuid(java.lang.Integer sigleuid) {
		set("sigleuid", sigleuid);
	}

	public java.lang.Integer getSigleuid() {
		return getInt("sigleuid");
	}

	public void setSigleflag(java.lang.Byte sigleflag) {
		set("sigleflag", sigleflag);
	}

	public java.lang.Byte getSigleflag() {
		return getByte("sigleflag");
	}

	public void setIpid(java.lang.Integer ipid) {
		set("ipid", ipid);
	}

	public java.lang.Integer getIpid() {
		return getInt("ipid");
	}

	public void setDevice(java.lang.Byte device) {
		set("device", device);
	}

	public java.lang.Byte getDevice() {
		return getByte("device");
	}

	public void setText(java.lang.String text) {
		set("text", text);
	}

	public java.lang.String getText() {
		return getStr("text");
	}

	public void setOpernick(java.lang.String opernick) {
		set("opernick", opernick);
	}

	public java.lang.String getOpernick() {
		return getStr("opernick");
	}

	public void setSysmsgbody(java.lang.String sysmsgbody) {
		set("sysmsgbody", sysmsgbody);
	}

	public java.lang.String getSysmsgbody() {
		return getStr("sysmsgbody");
	}

	public void setTonicks(java.lang.String tonicks) {
		set("tonicks", tonicks);
	}

	public java.lang.String getTonicks() {
		return getStr("tonicks");
	}

	public void setResume(java.lang.String resume) {
		set("resume", resume);
	}

	public java.lang.String getResume() {
		return getStr("resume");
	}

	public void setTime(java.util.Date time) {
		set("time", time);
	}

	/**
	 * The untyped get casts the stored value to Date with no conversion, so a value of another
	 * type throws ClassCastException here.
	 */
	public java.util.Date getTime() {
		return get("time");
	}

	public void setSendbysys(java.lang.Byte sendbysys) {
		set("sendbysys", sendbysys);
	}

	public java.lang.Byte getSendbysys() {
		return getByte("sendbysys");
	}

	public void setMsgtype(java.lang.Byte msgtype) {
		set("msgtype", msgtype);
	}

	public java.lang.Byte getMsgtype() {
		return getByte("msgtype");
	}

	public void setOper(java.lang.Byte oper) {
		set("oper", oper);
	}

	public java.lang.Byte getOper() {
		return getByte("oper");
	}

	public void setContenttype(java.lang.Byte contenttype) {
		set("contenttype", contenttype);
	}

	public java.lang.Byte getContenttype() {
		return getByte("contenttype");
	}

	public void setStatus(java.lang.Byte status) {
		set("status", status);
	}

	public java.lang.Byte getStatus() {
		return getByte("status");
	}

	/**
	 * readflag, readtime, readdevice and readipid are each set by their own setter; the model does
	 * not update them together.
	 */
	public void setReadflag(java.lang.Byte readflag) {
		set("readflag", readflag);
	}

	public java.lang.Byte getReadflag() {
		return getByte("readflag");
	}

	public void setReadtime(java.util.Date readtime) {
		set("readtime", readtime);
	}

	public java.util.Date getReadtime() {
		return get("readtime");
	}

	public void setReaddevice(java.lang.Byte readdevice) {
		set("readdevice", readdevice);
	}

	public java.lang.Byte getReaddevice() {
		return getByte("readdevice");
	}

	public void setReadipid(java.lang.Integer readipid) {
		set("readipid", readipid);
	}

	public java.lang.Integer getReadipid() {
		return getInt("readipid");
	}

	/**
	 * twouid is stored as a String, not as the Integer type of uid and touid.
	 */
	public void setTwouid(java.lang.String twouid) {
		set("twouid", twouid);
	}

	public java.lang.String getTwouid() {
		return getStr("twouid");
	}

	/**
	 * operbizdata is a plain String; this model neither parses nor checks its content.
	 */
	public void setOperbizdata(java.lang.String operbizdata) {
		set("operbizdata", operbizdata);
	}

	public java.lang.String getOperbizdata() {
		return getStr("operbizdata");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	public java.util.Date getCreatetime() {
		return get("createtime");
	}

	public void setUpdatetime(java.util.Date updatetime) {
		set("updatetime", updatetime);
	}

	public java.util.Date getUpdatetime() {
		return get("updatetime");
	}

}
