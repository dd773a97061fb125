/*
 * Typed accessors for the wx_friend columns id, uid, frienduid, remarkname and createtime. Each is
 * read and written under its own column name, and id is the key that _MappingKit registers for
 * wx_friend.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseWxFriend<M extends BaseWxFriend<M>> extends TioModel<M> implements IBean {

	public void setId(java.lang.Integer id) {
		set("id", id);
	}

	public java.lang.Integer getId() {
		return getInt("id");
	}

	public void setUid(java.lang.Integer uid) {
		set("uid", uid);
	}

	public java.lang.Integer getUid() {
		return getInt("uid");
	}

	public void setFrienduid(java.lang.Integer frienduid) {
		set("frienduid", frienduid);
	}

	public java.lang.Integer getFrienduid() {
		return getInt("frienduid");
	}

	public void setRemarkname(java.lang.String remarkname) {
		set("remarkname", remarkname);
	}

	public java.lang.String getRemarkname() {
		return getStr("remarkname");
	}

	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}

	/**
	 * createtime comes back through the generic get and is cast to Date at assignment, so a value
	 * of another type fails with ClassCastException there.
	 */
	public java.util.Date getCreatetime() {
		return get("createtime");
	}

}
