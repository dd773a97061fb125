/*
 * User model over BaseUser that combines two kinds of values. Sign, phone and sex are stored
 * through the inherited put and typed getters under fixed string keys. Extra values such as roles,
 * IpInfo, sms code, check token, captcha and a second password are held as plain Java fields
 * instead. Accessors of the first kind read and write through put and get; those of the second
 * kind only touch the field. toString renders the id, loginname and nick together.
 */
package org.tio.mg.service.model.main;

import java.util.List;

import org.tio.mg.service.model.main.base.BaseUser;

public class User extends BaseUser<User> {
	/**
	 * Fixed serial version, so serialized User objects stay readable for as long as the class
	 * keeps this value.
	 */
	private static final long serialVersionUID = 8532842956108994663L;

	public static final User dao = new User().dao();

	/**
	 * These are ordinary members, not stored through put, so the inherited get calls never see
	 * them; setting one changes only this object.
	 */
	private List<Byte> roles;

	private boolean isMg = false;
	private IpInfo ipInfo;
	private String smscode;
	private String checkToken;
	private String smsCheckType;
	private Byte operator;
	private UserThird userThird = null;
	private String captcha;

	private boolean invFlag = false;
	
	private String pwd2 = null;
	/**
	 * 同意公司规定（有广告）
	 */
	private String agreement = null;
	
	public List<Byte> getRoles() {
		return roles;
	}

	public void setRoles(List<Byte> roles) {
		this.roles = roles;
	}

	public String getSmscode() {
		return smscode;
	}

	public void setSmscode(String smscode) {
		this.smscode = smscode;
	}

	public String getSmsCheckType() {
		return smsCheckType;
	}

	public void setSmsCheckType(String smsCheckType) {
		this.smsCheckType = smsCheckType;
	}

	public String getCheckToken() {
		return checkToken;
	}

	public void setCheckToken(String checkToken) {
		this.checkToken = checkToken;
	}

	public static final String DEFAULT_AVATAR = "/img/tio.jpg";

	public static interface Status {
		byte NORMAL = 1;
		/**
		 * 被hang了
		 */
		byte INBLACK = 5;
		byte LOGOUT = 6;
	}

	public static interface PwdOperator {
		byte BACK = 1;
		byte UPDATE = 2;
	}

	public Byte getOperator() {
		return operator;
	}

	public void setOperator(Byte operator) {
		this.operator = operator;
	}

	public IpInfo getIpInfo() {
		return ipInfo;
	}

	public void setIpInfo(IpInfo ipInfo) {
		this.ipInfo = ipInfo;
	}

	public UserThird getUserThird() {
		return userThird;
	}

	public void setUserThird(UserThird userThird) {
		this.userThird = userThird;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public boolean isInvFlag() {
		return invFlag;
	}

	public void setInvFlag(boolean invFlag) {
		this.invFlag = invFlag;
	}

	public String getPwd2() {
		return pwd2;
	}

	public void setPwd2(String pwd2) {
		this.pwd2 = pwd2;
	}

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		this.agreement = agreement;
	}
	public boolean isMg() {
		return isMg;
	}

	public void setMg(boolean isMg) {
		this.isMg = isMg;
	}
	
	public void setSign(String sign) {
		put("sign", sign);
	}
	
	public String getSign() {
		return getStr("sign");
	}
	
	public void setPhone(String phone) {
		put("phone", phone);
	}
	
	public String getPhone() {
		return getStr("phone");
	}
	
	public void setSex(Byte sex) {
		put("sex", sex);
	}
	
	public Byte getSex() {
		return getByte("sex");
	}
	/**
	 * Builds 【id-loginname-nick】. For example, id 7, loginname tom and nick Tom give 【7-tom-Tom】;
	 * a null part appears as the text null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("【");
		builder.append(getId());
		builder.append("-");
		builder.append(getLoginname());
		builder.append("-");
		builder.append(getNick());
		builder.append("】");
		return builder.toString();
	}

}
