/*
 * Reads and clears private-chat index rows of wx_chat_user_item; both methods match chatmode 1 and
 * the other user's uid in bizid.
 */
package org.tio.mg.service.service.chat;

import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.mg.service.model.main.WxChatUserItem;

/**
 * 会话索引，私聊的chatmode为1，bizid为对方uid，linkid为好友记录id
 */
public class ChatIndexService {

	/**
	 * The row belongs to uid and points at touid; null when there is none.
	 */
	public static WxChatUserItem fdUserIndex(Integer uid, Integer touid) {
		return WxChatUserItem.dao.findFirst("select * from wx_chat_user_item where uid = ? and chatmode = 1 and bizid = ?", uid, touid);
	}

	/**
	 * 删除好友后，私聊索引不再关联好友
	 */
	public static void clearChatP2pIndex(Integer uid, Integer touid) {
		// Only uid's own row changes, and it stays in place; only its linkid becomes null.
		Db.use("tio_site_main").update("update wx_chat_user_item set linkid = null where uid = ? and chatmode = 1 and bizid = ?", uid, touid);
	}
}
