package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxFriendMsg;

@SuppressWarnings("serial")
public class WxFriendMsg extends BaseWxFriendMsg<WxFriendMsg> {
	/**
	 * Shared instance for queries only; create a new WxFriendMsg to hold row data.
	 */
	public static final WxFriendMsg dao = new WxFriendMsg().dao();

}
