/*
 * Looks up a friend record by primary key through the shared me instance.
 */
package org.tio.mg.service.service.chat;

import org.tio.mg.service.model.main.WxFriend;

/**
 * 好友
 */
public class FriendService {

	public static final FriendService me = new FriendService();

	public WxFriend getFriendInfo(Integer id) {
		return WxFriend.dao.findById(id);
	}
}
