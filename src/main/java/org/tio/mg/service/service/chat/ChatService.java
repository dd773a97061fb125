/*
 * Tells whether a chat index row still links to a friend record.
 */
package org.tio.mg.service.service.chat;

import org.tio.mg.service.model.main.WxChatUserItem;

/**
 * 聊天
 */
public class ChatService {

	/**
	 * 会话索引是否关联好友
	 */
	public static boolean existFriend(WxChatUserItem userItem) {
		// A null row counts as no friend.
		return userItem != null && userItem.getLinkid() != null;
	}
}
