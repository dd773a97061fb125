package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

/**
 * Accessors for four columns of wx_chat_user_item rows: uid, chatmode as a Byte, and bizid and
 * linkid as Integers. Each passes straight through to the model's set and typed get under the same
 * column name, and each getter yields null when its column is unset.
 */
@SuppressWarnings("serial")
public abstract class BaseWxChatUserItem<M extends BaseWxChatUserItem<M>> extends TioModel<M> implements IBean {

	public void setUid(java.lang.Integer uid) {
		set("uid", uid);
	}

	public java.lang.Integer getUid() {
		return getInt("uid");
	}

	public void setChatmode(java.lang.Byte chatmode) {
		set("chatmode", chatmode);
	}

	public java.lang.Byte getChatmode() {
		return getByte("chatmode");
	}

	public void setBizid(java.lang.Integer bizid) {
		set("bizid", bizid);
	}

	public java.lang.Integer getBizid() {
		return getInt("bizid");
	}

	public void setLinkid(java.lang.Integer linkid) {
		set("linkid", linkid);
	}

	public java.lang.Integer getLinkid() {
		return getInt("linkid");
	}

}
