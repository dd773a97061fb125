/*
 * User base model over BaseUserBase. Profile values are stored through the inherited put and typed
 * getters under keys matching their property names: nick, loginname, avatar, realname, idcode,
 * authId, areas, and the industry, position and income names. Each setter pairs with a getter on
 * the same key, so renaming a key on only one side breaks the round trip. areacodes and finishRate
 * are plain Java fields instead.
 */
package org.tio.mg.service.model.main;

import java.util.List;

import org.tio.mg.service.model.main.base.BaseUserBase;

/**
 * user_base
 * 
 */
@SuppressWarnings("serial")
public class UserBase extends BaseUserBase<UserBase> {
	public static final UserBase dao = new UserBase().dao();

	/**
	 * Plain fields, not stored through put, so key-based get calls do not reach them.
	 */
	private List<String> areacodes;
	
	private Integer finishRate;

	public void setNick(String nick) {
		put("nick", nick);
	}

	/**
	 * 用户名
	 * 
	 * @return
	 */
	public String getNick() {
		return getStr("nick");
	}

	/**
	 * 登录名
	 */
	public void setLoginname(String loginname) {
		put("loginname", loginname);
	}

	/**
	 * 登录名
	 * 
	 * @return
	 */
	public String getLoginname() {
		return getStr("loginname");
	}

	/**
	 * 头像 图片id
	 */
	public void setAvatar(String avatar) {
		put("avatar", avatar);
	}

	/**
	 * 头像 图片id
	 * 
	 * @return
	 */
	public String getAvatar() {
		return getStr("avatar");
	}

	/**
	 * 真实姓名
	 */
	public void setRealname(String realname) {
		put("realname", realname);

	}

	/**
	 * 真实姓名
	 * 
	 * @return
	 */
	public String getRealname() {
		return getStr("realname");
	}

	/**
	 * 身份证号
	 */
	public void setIdcode(String idcode) {
		put("idcode", idcode);
	}

	/**
	 * 身份证号
	 * 
	 * @return
	 */
	public String getIdcode() {
		return getStr("idcode");
	}

	/**
	 * 认证id
	 */
	public void setAuthId(Integer authId) {
		put("authId", authId);
	}

	/**
	 * 认证id
	 * 
	 * @return
	 */
	public Integer getAuthId() {
		return getInt("authId");
	}

	/**
	 * 所在城市
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<String> getAreas() {
		// The cast to List is checked at runtime, so a non-list value under areas throws
		// ClassCastException here. Element types are not checked, and a wrong element only fails
		// when it is read as a String.
		return (List<String>) get("areas");
	}

	/**
	 * 所在城市
	 */
	public void setAreas(List<String> areas) {
		put("areas", areas);
	}

	public List<String> getAreacodes() {
		return areacodes;
	}

	public void setAreacodes(List<String> areacodes) {
		this.areacodes = areacodes;
	}

	public String getIndustryName() {
		return getStr("industryName");
	}

	public void setIndustryName(String industryName) {
		put("industryName", industryName);
	}

	public String getPositionName() {
		return getStr("positionName");
	}

	public void setPositionName(String positionName) {
		put("positionName", positionName);
	}

	public String getIncomeName() {
		return getStr("incomeName");
	}

	public void setIncomeName(String incomeName) {
		put("incomeName", incomeName);
	}

	public Integer getFinishRate() {
		return finishRate;
	}

	public void setFinishRate(Integer finishRate) {
		this.finishRate = finishRate;
	}
	
}
