/*
 * Typed accessors for a user's profile row, kept in the attribute map that TioModel provides. The
 * row links back to the account through uid and holds contact details, validation flags and
 * descriptive text fields. Each setter writes one key that its getter reads back unchanged. The
 * time columns are read back through a Date cast, while birthday is kept as a Long.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserBase<M extends BaseUserBase<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	/**
	 * id is this row's own key, and uid is a separate column. Nothing here keeps the two related,
	 * so callers set uid explicitly.
	 */
	public void setUid(Integer uid) {
		set("uid", uid);
	}

	public Integer getUid() {
		return getInt("uid");
	}

	public void setEmail(String email) {
		set("email", email);
	}

	public String getEmail() {
		return getStr("email");
	}

	public void setPhone(String phone) {
		set("phone", phone);
	}

	public String getPhone() {
		return getStr("phone");
	}

	/**
	 * validphone and validemail are boxed Byte flags. They are stored apart from the phone and
	 * email strings, so changing a phone number here does not reset its flag.
	 */
	public void setValidphone(Byte validphone) {
		set("validphone", validphone);
	}

	public Byte getValidphone() {
		return getByte("validphone");
	}

	public void setValidemail(Byte validemail) {
		set("validemail", validemail);
	}

	public Byte getValidemail() {
		return getByte("validemail");
	}

	public void setSign(String sign) {
		set("sign", sign);
	}

	public String getSign() {
		return getStr("sign");
	}

	public void setSex(Byte sex) {
		set("sex", sex);
	}

	public Byte getSex() {
		return getByte("sex");
	}

	/**
	 * birthday is a Long read with getLong, not a java.util.Date like the time columns, so callers
	 * must convert it themselves.
	 */
	public void setBirthday(Long birthday) {
		set("birthday", birthday);
	}

	public Long getBirthday() {
		return getLong("birthday");
	}

	public void setArea(String area) {
		set("area", area);
	}

	public String getArea() {
		return getStr("area");
	}

	public void setIndustry(String industry) {
		set("industry", industry);
	}

	public String getIndustry() {
		return getStr("industry");
	}

	public void setPosition(String position) {
		set("position", position);
	}

	public String getPosition() {
		return getStr("position");
	}

	public void setHobby(String hobby) {
		set("hobby", hobby);
	}

	public String getHobby() {
		return getStr("hobby");
	}

	public void setIncome(String income) {
		set("income", income);
	}

	public String getIncome() {
		return getStr("income");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	public java.util.Date getCreatetime() {
		return (java.util.Date)get("createtime");
	}

	public void setUpdatetime(java.util.Date updatetime) {
		set("updatetime", updatetime);
	}

	public java.util.Date getUpdatetime() {
		return (java.util.Date)get("updatetime");
	}

	/**
	 * Like createtime and updatetime, msgpushtime is read back with a direct cast, so only Date or
	 * null values belong under this key.
	 */
	public void setMsgpushtime(java.util.Date msgpushtime) {
		set("msgpushtime", msgpushtime);
	}

	public java.util.Date getMsgpushtime() {
		return (java.util.Date)get("msgpushtime");
	}

}
