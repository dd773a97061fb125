/*
 * Typed accessors for the user account row, kept in the attribute map that TioModel provides. Each
 * setter writes one fixed column key and the matching getter reads it back unchanged. Several
 * flags and codes are boxed Byte values. The two time columns are read back through a cast to
 * java.util.Date. Nothing here validates, hashes or derives a value: whatever the caller sets is
 * what a save would write.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUser<M extends BaseUser<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	public void setDomain(String domain) {
		set("domain", domain);
	}

	public String getDomain() {
		return getStr("domain");
	}

	public void setLoginname(String loginname) {
		set("loginname", loginname);
	}

	public String getLoginname() {
		return getStr("loginname");
	}

	/**
	 * The value is stored exactly as passed. Any transformation of it has to happen before this
	 * setter is called.
	 */
	public void setPwd(String pwd) {
		set("pwd", pwd);
	}

	public String getPwd() {
		return getStr("pwd");
	}

	public void setLevel(Integer level) {
		set("level", level);
	}

	public Integer getLevel() {
		return getInt("level");
	}

	public void setInvitecode(String invitecode) {
		set("invitecode", invitecode);
	}

	public String getInvitecode() {
		return getStr("invitecode");
	}

	public void setNick(String nick) {
		set("nick", nick);
	}

	public String getNick() {
		return getStr("nick");
	}

	public void setAvatar(String avatar) {
		set("avatar", avatar);
	}

	public String getAvatar() {
		return getStr("avatar");
	}

	/**
	 * avatar and avatarbig are separate keys. Updating one leaves the other untouched, so callers
	 * that change an avatar must set both if both should change.
	 */
	public void setAvatarbig(String avatarbig) {
		set("avatarbig", avatarbig);
	}

	public String getAvatarbig() {
		return getStr("avatarbig");
	}

	public void setIpid(Integer ipid) {
		set("ipid", ipid);
	}

	public Integer getIpid() {
		return getInt("ipid");
	}

	/**
	 * The Byte flags from searchflag to registertype each take a boxed Byte. For example, a call
	 * needs setSearchflag((byte) 1) and will not compile with a bare int literal.
	 */
	public void setSearchflag(Byte searchflag) {
		set("searchflag", searchflag);
	}

	public Byte getSearchflag() {
		return getByte("searchflag");
	}

	public void setMsgremindflag(Byte msgremindflag) {
		set("msgremindflag", msgremindflag);
	}

	public Byte getMsgremindflag() {
		return getByte("msgremindflag");
	}

	public void setFdvalidtype(Byte fdvalidtype) {
		set("fdvalidtype", fdvalidtype);
	}

	public Byte getFdvalidtype() {
		return getByte("fdvalidtype");
	}

	public void setThirdstatus(Byte thirdstatus) {
		set("thirdstatus", thirdstatus);
	}

	public Byte getThirdstatus() {
		return getByte("thirdstatus");
	}

	public void setRegistertype(Byte registertype) {
		set("registertype", registertype);
	}

	public Byte getRegistertype() {
		return getByte("registertype");
	}

	public void setReghref(String reghref) {
		set("reghref", reghref);
	}

	public String getReghref() {
		return getStr("reghref");
	}

	/**
	 * Stored and read under the key "xx" as a Byte, like the other flag columns.
	 */
	public void setXx(Byte xx) {
		set("xx", xx);
	}

	public Byte getXx() {
		return getByte("xx");
	}

	public void setRemark(String remark) {
		set("remark", remark);
	}

	public String getRemark() {
		return getStr("remark");
	}

	/**
	 * status is a Byte column here, whereas BaseRechargeItem keeps its status as an Integer.
	 * Callers must box values to match each model's type.
	 */
	public void setStatus(Byte status) {
		set("status", status);
	}

	public Byte getStatus() {
		return getByte("status");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	/**
	 * A direct cast, so null passes through and any non-Date value throws ClassCastException. The
	 * same applies to updatetime below.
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
