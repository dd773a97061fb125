/*
 * Coin and level model over BaseUserCoin. Each added accessor reads or writes through the
 * inherited put and getters, under a key equal to its property name. They cover level, nick and
 * avatar, plus the experience values exp, startexp, endexp, difexp and levelRate. No value is
 * computed here, so callers set any relation among the experience fields.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserCoin;

@SuppressWarnings("serial")
public class UserCoin extends BaseUserCoin<UserCoin> {
	public static final UserCoin dao = new UserCoin().dao();

	public void setLevel(Integer level) {
		put("level", level);
	}

	public Integer getLevel() {
		return getInt("level");
	}
	
	public String getNick() {
		return get("nick");
	}
	public void setNick(String nick) {
		put("nick", nick);
	}
	public String getAvatar() {
		return get("avatar");
	}
	public void setAvatar(String avatar) {
		put("avatar", avatar);
	}
	
	public void setExp(Double exp) {
		put("exp", exp);
	}
	
	public Double getExp() {
		return getDouble("exp");
	}
	
	public void setEndexp(Double endexp) {
		put("endexp", endexp);
	}
	
	public Double getEndexp() {
		return getDouble("endexp");
	}
	
	public void setStartexp(Double startexp) {
		put("startexp", startexp);
	}
	
	public Double getStartexp() {
		return getDouble("startexp");
	}
	
	public void setLevelRate(Float levelRate) {
		put("levelRate", levelRate);
	}
	
	public Float getLevelRate() {
		return getFloat("levelRate");
	}
	
	public void setDifexp(Double difexp) {
		put("difexp", difexp);
	}
	
	public Double getDifexp() {
		return getDouble("difexp");
	}

}
