/*
 * Maps one row of registration statistics onto a key-value record: a Byte type, a string and an
 * integer business key, a registration count, a remark and two timestamps. Each accessor passes
 * straight through to the inherited set or typed get under its column key.
 */
package org.tio.mg.service.model.stat.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserRegisterStat<M extends BaseUserRegisterStat<M>> extends TioModel<M> implements IBean {

	public void setId(java.lang.Integer id) {
		set("id", id);
	}
	
	public java.lang.Integer getId() {
		return getInt("id");
	}

	/**
	 * type is read with getByte, so it comes back as a Byte, unlike the Integer keys used
	 * elsewhere in this class.
	 */
	public void setType(java.lang.Byte type) {
		set("type", type);
	}
	
	public java.lang.Byte getType() {
		return getByte("type");
	}

	/**
	 * statbizstr and statbizid are stored under separate keys; setting one never fills in or
	 * checks the other.
	 */
	public void setStatbizstr(java.lang.String statbizstr) {
		set("statbizstr", statbizstr);
	}
	
	public java.lang.String getStatbizstr() {
		return getStr("statbizstr");
	}

	public void setStatbizid(java.lang.Integer statbizid) {
		set("statbizid", statbizid);
	}
	
	public java.lang.Integer getStatbizid() {
		return getInt("statbizid");
	}

	/**
	 * regcount is only stored and read back here; no method in this class increments it.
	 */
	public void setRegcount(java.lang.Integer regcount) {
		set("regcount", regcount);
	}
	
	public java.lang.Integer getRegcount() {
		return getInt("regcount");
	}

	public void setRemark(java.lang.String remark) {
		set("remark", remark);
	}
	
	public java.lang.String getRemark() {
		return getStr("remark");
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
