/*
 * Typed accessors for a user action log row, kept in the attribute map that TioModel provides. The
 * row records a user id and a second id, a session string, an agent id, the initial and current
 * paths, a title, a time, and an action type and description. Each getter reads back the key its
 * setter writes.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserActionLog<M extends BaseUserActionLog<M>> extends TioModel<M> implements IBean {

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
	 * uid and mayuid are separate Integer keys, and nothing in this class requires them to match
	 * or to both be set.
	 */
	public void setMayuid(Integer mayuid) {
		set("mayuid", mayuid);
	}

	public Integer getMayuid() {
		return getInt("mayuid");
	}

	public void setSession(String session) {
		set("session", session);
	}

	public String getSession() {
		return getStr("session");
	}

	public void setUaid(Integer uaid) {
		set("uaid", uaid);
	}

	public Integer getUaid() {
		return getInt("uaid");
	}

	/**
	 * initpath and path are distinct columns, so setting the current path does not overwrite the
	 * initial one.
	 */
	public void setInitpath(String initpath) {
		set("initpath", initpath);
	}

	public String getInitpath() {
		return getStr("initpath");
	}

	public void setPath(String path) {
		set("path", path);
	}

	public String getPath() {
		return getStr("path");
	}

	public void setTitle(String title) {
		set("title", title);
	}

	public String getTitle() {
		return getStr("title");
	}

	public void setTime(java.util.Date time) {
		set("time", time);
	}

	/**
	 * The plain cast lets null through. Any other type stored under "time" throws
	 * ClassCastException.
	 */
	public java.util.Date getTime() {
		return (java.util.Date)get("time");
	}

	public void setActiontype(Integer actiontype) {
		set("actiontype", actiontype);
	}

	public Integer getActiontype() {
		return getInt("actiontype");
	}

	/**
	 * Whatever is passed here is stored under the key "actiondesc", which getActiondesc reads
	 * back.
	 */
	public void setActiondesc(String activedesc) {
		set("actiondesc", activedesc);
	}

	public String getActiondesc() {
		return getStr("actiondesc");
	}

}
