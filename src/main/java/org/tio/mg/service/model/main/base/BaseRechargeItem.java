/*
 * Typed accessors for a recharge record, kept in the attribute map that TioModel provides. Each
 * setter stores its argument under a fixed column key, and each getter reads that same key back. A
 * subclass can therefore be filled from a query row, or built up field by field before it is
 * saved. The class holds no state of its own. The string key, not the method name, decides which
 * column a call touches, so changing a key changes which column is read or written.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseRechargeItem<M extends BaseRechargeItem<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	public void setUserid(Integer userid) {
		set("userid", userid);
	}

	public Integer getUserid() {
		return getInt("userid");
	}

	/**
	 * Our own trade number. It is kept apart from thirdtradeno, and nothing here links the two
	 * keys, so callers must set each one on its own.
	 */
	public void setTradeno(String tradeno) {
		set("tradeno", tradeno);
	}

	public String getTradeno() {
		return getStr("tradeno");
	}

	public void setTradetime(java.util.Date tradetime) {
		set("tradetime", tradetime);
	}

	/**
	 * The plain cast lets a null pass through. Any stored value that is not a java.util.Date
	 * throws ClassCastException here rather than being converted.
	 */
	public java.util.Date getTradetime() {
		return (java.util.Date)get("tradetime");
	}

	public void setStatus(Integer status) {
		set("status", status);
	}

	public Integer getStatus() {
		return getInt("status");
	}

	/**
	 * amount and thirdamount are separate Double columns. Each setter writes only its own key, and
	 * no method in this class compares the two amounts.
	 */
	public void setAmount(Double amount) {
		set("amount", amount);
	}

	public Double getAmount() {
		return getDouble("amount");
	}

	public void setPaytype(Integer paytype) {
		set("paytype", paytype);
	}

	public Integer getPaytype() {
		return getInt("paytype");
	}

	public void setGoods(String goods) {
		set("goods", goods);
	}

	public String getGoods() {
		return getStr("goods");
	}

	public void setGoodscount(Integer goodscount) {
		set("goodscount", goodscount);
	}

	public Integer getGoodscount() {
		return getInt("goodscount");
	}

	public void setClienttype(Integer clienttype) {
		set("clienttype", clienttype);
	}

	public Integer getClienttype() {
		return getInt("clienttype");
	}

	public void setClientinfo(String clientinfo) {
		set("clientinfo", clientinfo);
	}

	public String getClientinfo() {
		return getStr("clientinfo");
	}

	public void setUseragentid(Integer useragentid) {
		set("useragentid", useragentid);
	}

	public Integer getUseragentid() {
		return getInt("useragentid");
	}

	public void setRemoteip(String remoteip) {
		set("remoteip", remoteip);
	}

	public String getRemoteip() {
		return getStr("remoteip");
	}

	/**
	 * remoteip and remoteipnotify are separate keys, so setting one leaves the other unchanged.
	 */
	public void setRemoteipnotify(String remoteipnotify) {
		set("remoteipnotify", remoteipnotify);
	}

	public String getRemoteipnotify() {
		return getStr("remoteipnotify");
	}

	public void setReferer(String referer) {
		set("referer", referer);
	}

	public String getReferer() {
		return getStr("referer");
	}

	public void setCallback(String callback) {
		set("callback", callback);
	}

	public String getCallback() {
		return getStr("callback");
	}

	public void setThirdtradeno(String thirdtradeno) {
		set("thirdtradeno", thirdtradeno);
	}

	public String getThirdtradeno() {
		return getStr("thirdtradeno");
	}

	public void setThirdstatus(String thirdstatus) {
		set("thirdstatus", thirdstatus);
	}

	public String getThirdstatus() {
		return getStr("thirdstatus");
	}

	/**
	 * Like tradetime, this is read back with a plain cast to java.util.Date, so only Date or null
	 * values are expected under this key.
	 */
	public void setThirdtradetime(java.util.Date thirdtradetime) {
		set("thirdtradetime", thirdtradetime);
	}

	public java.util.Date getThirdtradetime() {
		return (java.util.Date)get("thirdtradetime");
	}

	public void setThirdaccount(String thirdaccount) {
		set("thirdaccount", thirdaccount);
	}

	public String getThirdaccount() {
		return getStr("thirdaccount");
	}

	public void setThirdamount(Double thirdamount) {
		set("thirdamount", thirdamount);
	}

	public Double getThirdamount() {
		return getDouble("thirdamount");
	}

	public void setThirdnotifyid(String thirdnotifyid) {
		set("thirdnotifyid", thirdnotifyid);
	}

	public String getThirdnotifyid() {
		return getStr("thirdnotifyid");
	}

	public void setRemark(String remark) {
		set("remark", remark);
	}

	public String getRemark() {
		return getStr("remark");
	}

	public void setReceipt(String receipt) {
		set("receipt", receipt);
	}

	public String getReceipt() {
		return getStr("receipt");
	}

	public void setUpdatetime(java.util.Date updatetime) {
		set("updatetime", updatetime);
	}

	public java.util.Date getUpdatetime() {
		return (java.util.Date)get("updatetime");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	public java.util.Date getCreatetime() {
		return (java.util.Date)get("createtime");
	}

	public void setBizid(String bizid) {
		set("bizid", bizid);
	}

	public String getBizid() {
		return getStr("bizid");
	}

	/**
	 * The parameter is a boxed Byte. Callers must pass a Byte rather than an int literal, for
	 * example (byte) 1, or the call will not compile.
	 */
	public void setBiztype(Byte biztype) {
		set("biztype", biztype);
	}

	public Byte getBiztype() {
		return getByte("biztype");
	}

}
