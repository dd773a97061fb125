/*
 * Typed accessors for a user's balance row, kept in the attribute map that TioModel provides. It
 * holds coin, free coin and currency amounts as Double columns, with running totals, spent
 * amounts, a frozen amount, a status and a deletion sign. Each setter writes only its own key. Any
 * relation among the amounts, such as totals matching the sum of their parts, has to be kept by
 * the callers that update several columns together.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserCoin<M extends BaseUserCoin<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	public void setUid(Integer uid) {
		set("uid", uid);
	}

	public Integer getUid() {
		return getInt("uid");
	}

	/**
	 * coin, costcoin and totalcoin are three independent keys. For example, setting coin to 5.0
	 * leaves costcoin and totalcoin exactly as they were.
	 */
	public void setCoin(Double coin) {
		set("coin", coin);
	}

	public Double getCoin() {
		return getDouble("coin");
	}

	public void setCostcoin(Double costcoin) {
		set("costcoin", costcoin);
	}

	public Double getCostcoin() {
		return getDouble("costcoin");
	}

	public void setTotalcoin(Double totalcoin) {
		set("totalcoin", totalcoin);
	}

	public Double getTotalcoin() {
		return getDouble("totalcoin");
	}

	public void setFreecoin(Double freecoin) {
		set("freecoin", freecoin);
	}

	public Double getFreecoin() {
		return getDouble("freecoin");
	}

	public void setCostfreecoin(Double costfreecoin) {
		set("costfreecoin", costfreecoin);
	}

	public Double getCostfreecoin() {
		return getDouble("costfreecoin");
	}

	public void setTotalfreecoin(Double totalfreecoin) {
		set("totalfreecoin", totalfreecoin);
	}

	public Double getTotalfreecoin() {
		return getDouble("totalfreecoin");
	}

	/**
	 * The currency columns cny, withdrawcny, totalcny and freezecny follow the same pattern. Each
	 * is written alone, and no method here moves an amount between them.
	 */
	public void setCny(Double cny) {
		set("cny", cny);
	}

	public Double getCny() {
		return getDouble("cny");
	}

	public void setWithdrawcny(Double withdrawcny) {
		set("withdrawcny", withdrawcny);
	}

	public Double getWithdrawcny() {
		return getDouble("withdrawcny");
	}

	public void setTotalcny(Double totalcny) {
		set("totalcny", totalcny);
	}

	public Double getTotalcny() {
		return getDouble("totalcny");
	}

	public void setFreezecny(Double freezecny) {
		set("freezecny", freezecny);
	}

	public Double getFreezecny() {
		return getDouble("freezecny");
	}

	public void setAttackcoin(Double attackcoin) {
		set("attackcoin", attackcoin);
	}

	public Double getAttackcoin() {
		return getDouble("attackcoin");
	}

	public void setTotaldevote(Double totaldevote) {
		set("totaldevote", totaldevote);
	}

	public Double getTotaldevote() {
		return getDouble("totaldevote");
	}

	/**
	 * status is a boxed Byte, so callers pass a cast such as (byte) 1.
	 */
	public void setStatus(Byte status) {
		set("status", status);
	}

	public Byte getStatus() {
		return getByte("status");
	}

	/**
	 * delsign is a String column stored as given, separate from status.
	 */
	public void setDelsign(String delsign) {
		set("delsign", delsign);
	}

	public String getDelsign() {
		return getStr("delsign");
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

}
