/*
 * Maps one row of a chat-list table onto typed properties. Each setter stores its argument under a
 * fixed column key in the attribute storage inherited from TioModel, and the getter for the same
 * key reads it back. Numeric and text getters use the typed read matching the declared Java type
 * (getLong, getInt, getByte, getShort, getStr), while the four date getters use the untyped get.
 * The accessors keep no state of their own, so a getter returns whatever the last set under that
 * key left there. The self-referential bound on M lets a concrete subclass hand its own type to
 * TioModel.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

/**
 * WxChatItems基类
 */
@SuppressWarnings("serial")
public abstract class BaseWxChatItems<M extends BaseWxChatItems<M>> extends TioModel<M> implements IBean {

	/**
	 * The id column is Long here, as in the message models, whereas the friend-apply models use
	 * Integer ids, so code shared across these models cannot assume one id type.
	 */
	public void setId(java.lang.Long id) {
		set("id", id);
	}

	public java.lang.Long getId() {
		return getLong("id");
	}

	/**
	 * Keys are plain string literals repeated in each setter and getter; if a rename changes one
	 * literal and not the other, the getter silently reads a different attribute than the setter
	 * wrote.
	 */
	public void setUid(java.lang.Integer uid) {
		set("uid", uid);
	}

	public java.lang.Integer getUid() {
		return getInt("uid");
	}

	public void setChatmode(java.lang.Byte chatmode) {
		set("chatmode", chatmode);
	}

	public java.lang.Byte getChatmode() {
		return getByte("chatmode");
	}

	public void setBizid(java.lang.Long bizid) {
		set("bizid", bizid);
	}

	public java.lang.Long getBizid() {
		return getLong("bizid");
	}

	public void setLinkid(java.lang.Long linkid) {
		set("linkid", linkid);
	}

	public java.lang.Long getLinkid() {
		return getLong("linkid");
	}

	public void setFidkey(java.lang.String fidkey) {
		set("fidkey", fidkey);
	}

	public java.lang.String getFidkey() {
		return getStr("fidkey");
	}

	public void setBizrole(java.lang.Byte bizrole) {
		set("bizrole", bizrole);
	}

	public java.lang.Byte getBizrole() {
		return getByte("bizrole");
	}

	public void setAvatar(java.lang.String avatar) {
		set("avatar", avatar);
	}

	public java.lang.String getAvatar() {
		return getStr("avatar");
	}

	public void setLinkflag(java.lang.Byte linkflag) {
		set("linkflag", linkflag);
	}

	public java.lang.Byte getLinkflag() {
		return getByte("linkflag");
	}

	public void setViewflag(java.lang.Byte viewflag) {
		set("viewflag", viewflag);
	}

	public java.lang.Byte getViewflag() {
		return getByte("viewflag");
	}

	public void setName(java.lang.String name) {
		set("name", name);
	}

	public java.lang.String getName() {
		return getStr("name");
	}

	/**
	 * joinnum, like every Short column here, holds at most 32767, so a larger count has to be
	 * narrowed by the caller before it can be passed in.
	 */
	public void setJoinnum(java.lang.Short joinnum) {
		set("joinnum", joinnum);
	}

	public java.lang.Short getJoinnum() {
		return getShort("joinnum");
	}

	public void setToreadflag(java.lang.Byte toreadflag) {
		set("toreadflag", toreadflag);
	}

	public java.lang.Byte getToreadflag() {
		return getByte("toreadflag");
	}

	public void setFocusflag(java.lang.Byte focusflag) {
		set("focusflag", focusflag);
	}

	public java.lang.Byte getFocusflag() {
		return getByte("focusflag");
	}

	public void setReadflag(java.lang.Byte readflag) {
		set("readflag", readflag);
	}

	public java.lang.Byte getReadflag() {
		return getByte("readflag");
	}

	/**
	 * notreadcount and notreadstartmsgid are independent attributes; setting the count does not
	 * touch the start id, so the model itself keeps no link between them.
	 */
	public void setNotreadcount(java.lang.Short notreadcount) {
		set("notreadcount", notreadcount);
	}

	public java.lang.Short getNotreadcount() {
		return getShort("notreadcount");
	}

	public void setNotreadstartmsgid(java.lang.Long notreadstartmsgid) {
		set("notreadstartmsgid", notreadstartmsgid);
	}

	public java.lang.Long getNotreadstartmsgid() {
		return getLong("notreadstartmsgid");
	}

	/**
	 * The at-prefixed read fields mirror readflag, notreadcount and notreadstartmsgid under their
	 * own keys, so updating one group leaves the other group unchanged.
	 */
	public void setAtreadflag(java.lang.Byte atreadflag) {
		set("atreadflag", atreadflag);
	}

	public java.lang.Byte getAtreadflag() {
		return getByte("atreadflag");
	}

	public void setAtnotreadcount(java.lang.Short atnotreadcount) {
		set("atnotreadcount", atnotreadcount);
	}

	public java.lang.Short getAtnotreadcount() {
		return getShort("atnotreadcount");
	}

	public void setAtnotreadstartmsgid(java.lang.Long atnotreadstartmsgid) {
		set("atnotreadstartmsgid", atnotreadstartmsgid);
	}

	public java.lang.Long getAtnotreadstartmsgid() {
		return getLong("atnotreadstartmsgid");
	}

	public void setTopflag(java.lang.Byte topflag) {
		set("topflag", topflag);
	}

	public java.lang.Byte getTopflag() {
		return getByte("topflag");
	}

	public void setMsgcount(java.lang.Short msgcount) {
		set("msgcount", msgcount);
	}

	public java.lang.Short getMsgcount() {
		return getShort("msgcount");
	}

	/**
	 * lastmsgid, lastmsguid, fromnick and msgresume are each set by a separate call; nothing here
	 * updates them together.
	 */
	public void setLastmsgid(java.lang.Long lastmsgid) {
		set("lastmsgid", lastmsgid);
	}

	public java.lang.Long getLastmsgid() {
		return getLong("lastmsgid");
	}

	public void setLastmsguid(java.lang.Integer lastmsguid) {
		set("lastmsguid", lastmsguid);
	}

	public java.lang.Integer getLastmsguid() {
		return getInt("lastmsguid");
	}

	public void setFromnick(java.lang.String fromnick) {
		set("fromnick", fromnick);
	}

	public java.lang.String getFromnick() {
		return getStr("fromnick");
	}

	public void setMsgresume(java.lang.String msgresume) {
		set("msgresume", msgresume);
	}

	public java.lang.String getMsgresume() {
		return getStr("msgresume");
	}

	public void setSysflag(java.lang.Byte sysflag) {
		set("sysflag", sysflag);
	}

	public java.lang.Byte getSysflag() {
		return getByte("sysflag");
	}

	public void setSysmsgkey(java.lang.String sysmsgkey) {
		set("sysmsgkey", sysmsgkey);
	}

	public java.lang.String getSysmsgkey() {
		return getStr("sysmsgkey");
	}

	public void setOpernick(java.lang.String opernick) {
		set("opernick", opernick);
	}

	public java.lang.String getOpernick() {
		return getStr("opernick");
	}

	public void setTonicks(java.lang.String tonicks) {
		set("tonicks", tonicks);
	}

	public java.lang.String getTonicks() {
		return getStr("tonicks");
	}

	/**
	 * The parameter is java.util.Date, so a java.sql.Timestamp, being a subclass, is accepted
	 * unchanged as well.
	 */
	public void setSendtime(java.util.Date sendtime) {
		set("sendtime", sendtime);
	}

	/**
	 * Unlike the typed getters, the untyped get does no conversion; the stored value is cast
	 * straight to Date on return, and a value of any other type fails with ClassCastException.
	 */
	public java.util.Date getSendtime() {
		return get("sendtime");
	}

	public void setStartmsgid(java.lang.Long startmsgid) {
		set("startmsgid", startmsgid);
	}

	public java.lang.Long getStartmsgid() {
		return getLong("startmsgid");
	}

	public void setChatuptime(java.util.Date chatuptime) {
		set("chatuptime", chatuptime);
	}

	public java.util.Date getChatuptime() {
		return get("chatuptime");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	/**
	 * Each date getter in this class reads through the same untyped get, so the Date-typed cast
	 * applies to createtime and updatetime too.
	 */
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
