/*
 * Accessors for the uid, frienduid and ipid columns of wx_friend_del_log rows. No id accessor is
 * declared, so the id key that _MappingKit registers for this table is read through the generic
 * get.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseWxFriendDelLog<M extends BaseWxFriendDelLog<M>> extends TioModel<M> implements IBean {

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

	public void setIpid(java.lang.Integer ipid) {
		set("ipid", ipid);
	}

	public java.lang.Integer getIpid() {
		return getInt("ipid");
	}

}
