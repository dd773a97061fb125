package org.tio.mg.service.model.main;

import org.tio.jfinal.plugin.activerecord.ActiveRecordPlugin;

public class _MappingKit {
	/**
	 * Registers the tio_site_main tables that the services read or write, all keyed by id. Call
	 * this before the plugin starts.
	 */
	public static void mapping(ActiveRecordPlugin arp) {
		arp.addMapping("file", "id", File.class);
		arp.addMapping("ip_info", "id", IpInfo.class);
		arp.addMapping("user", "id", User.class);
		arp.addMapping("user_third", "id", UserThird.class);
		arp.addMapping("user_third_osc", "id", UserThirdOsc.class);
		arp.addMapping("wx_call_log", "id", WxCallLog.class);
		arp.addMapping("wx_chat_user_item", "id", WxChatUserItem.class);
		arp.addMapping("wx_friend", "id", WxFriend.class);
		arp.addMapping("wx_friend_apply_log", "id", WxFriendApplyLog.class);
		arp.addMapping("wx_friend_del_log", "id", WxFriendDelLog.class);
		arp.addMapping("wx_friend_msg", "id", WxFriendMsg.class);
	}
}
