/*
 * Typed accessors for an online-statistics row, kept in the attribute map that TioModel provides.
 * Each Integer column is stored and returned as given, and the row's time is read back through a
 * cast to java.util.Date. The class holds no state of its own.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseStatOnline<M extends BaseStatOnline<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	public void setServer(String server) {
		set("server", server);
	}

	public String getServer() {
		return getStr("server");
	}

	public void setLogined(Integer logined) {
		set("logined", logined);
	}

	public Integer getLogined() {
		return getInt("logined");
	}

	/**
	 * ip here is an Integer column, unlike the String ip keys in other models, so it takes a
	 * number, not an address string.
	 */
	public void setIp(Integer ip) {
		set("ip", ip);
	}

	public Integer getIp() {
		return getInt("ip");
	}

	public void setSession(Integer session) {
		set("session", session);
	}

	public Integer getSession() {
		return getInt("session");
	}

	public void setPage(Integer page) {
		set("page", page);
	}

	public Integer getPage() {
		return getInt("page");
	}

	/**
	 * The key is the literal "group". Queries that name this column therefore depend on how the
	 * database handles that word.
	 */
	public void setGroup(Integer group) {
		set("group", group);
	}

	public Integer getGroup() {
		return getInt("group");
	}

	public void setTime(java.util.Date time) {
		set("time", time);
	}

	/**
	 * The plain cast lets null through. Any stored value that is not a java.util.Date throws
	 * ClassCastException.
	 */
	public java.util.Date getTime() {
		return (java.util.Date)get("time");
	}

}
