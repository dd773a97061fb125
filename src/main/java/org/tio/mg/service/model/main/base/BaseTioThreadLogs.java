/*
 * Typed accessors for a thread-log row, kept in the attribute map that TioModel provides. It pairs
 * an integer key and a string key with Byte status and type codes, plus create and update times.
 * Every getter reads back exactly the key its setter writes, and nothing is derived.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseTioThreadLogs<M extends BaseTioThreadLogs<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	/**
	 * bizint and bizstr are independent columns. Setting one does not clear or change the other.
	 */
	public void setBizint(Integer bizint) {
		set("bizint", bizint);
	}

	public Integer getBizint() {
		return getInt("bizint");
	}

	public void setBizstr(String bizstr) {
		set("bizstr", bizstr);
	}

	public String getBizstr() {
		return getStr("bizstr");
	}

	/**
	 * Both status and type take boxed Byte values, so callers pass casts such as (byte) 1.
	 */
	public void setStatus(Byte status) {
		set("status", status);
	}

	public Byte getStatus() {
		return getByte("status");
	}

	public void setType(Byte type) {
		set("type", type);
	}

	public Byte getType() {
		return getByte("type");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	/**
	 * The Date getters cast directly, so a null passes through and any other type throws
	 * ClassCastException.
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
