/*
 * Friend model over BaseWxFriend with byte status codes and boxed Byte reply codes for add-friend
 * requests.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxFriend;

@SuppressWarnings("serial")
public class WxFriend extends BaseWxFriend<WxFriend> {
	public static final WxFriend dao = new WxFriend().dao();

	public static interface Status {
		byte NORMAL = 1;
		/**
		 * 被删除
		 */
		byte OUT = 2;
	}
	
	/**
	 * Every byte value is cached on autoboxing, so boxed copies compare equal even with ==.
	 */
	public static interface AddRespCode{
		Byte ERROR = -1;
		/**
		 * where 微聊内
		 */
		Byte WHERE = 1;
		/**
		 * no 微聊外并发邀请信息
		 */
		Byte NO_WHERE = 2;
	}

}
