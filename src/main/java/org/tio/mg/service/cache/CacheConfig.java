package org.tio.mg.service.cache;

/**
 * 缓存名
 */
public interface CacheConfig {

	/**
	 * 两人的聊天记录，key: twouid
	 */
	String WX_FRIEND_MSG = "wx_friend_msg";

	/**
	 * 未读的最近会话，key: touid
	 */
	String WX_RECENT_MSG_NOT_READ = "wx_recent_msg_not_read";

	/**
	 * 最近会话，key: uid
	 */
	String WX_RECENT_MSG = "wx_recent_msg";

	/**
	 * 我的好友，key: uid_frienduid
	 */
	String WX_MY_FRIEND = "wx_my_friend";

	/**
	 * 是否为好友，key: twouid
	 */
	String WX_IS_FRIEND = "wx_is_friend";
}
