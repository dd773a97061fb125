/*
 * Chat user item model over BaseWxChatUserItem, with a static dao and byte operation codes 1 to 8
 * for friend and chat actions on a user's chat index.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxChatUserItem;

@SuppressWarnings("serial")
public class WxChatUserItem extends BaseWxChatUserItem<WxChatUserItem> {
	public static final WxChatUserItem dao = new WxChatUserItem().dao();
	
	public static interface UserIndexOper{
		byte ADD_FRIEND = 1;
		/**
		 * 移出聊天
		 */
		byte REMOVE_CHAT = 2;
		byte BLOCK_CHAT = 3;
		byte DEL_FRIEND = 4;
		byte TO_DEL_FRIEND = 5;
		
		byte REMOVE_BLOCK_CHAT = 6;
		byte CHAT_ITEM_ACT = 7;
		byte CLEAR_CHAT_MSG = 8;
	}
}
