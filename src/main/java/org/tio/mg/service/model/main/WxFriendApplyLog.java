package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxFriendApplyLog;

@SuppressWarnings("serial")
public class WxFriendApplyLog extends BaseWxFriendApplyLog<WxFriendApplyLog> {
	/**
	 * Shared instance for queries only; create a new WxFriendApplyLog to hold row data.
	 */
	public static final WxFriendApplyLog dao = new WxFriendApplyLog().dao();

}
