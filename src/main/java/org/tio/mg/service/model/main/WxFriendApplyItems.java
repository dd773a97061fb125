/*
 * Friend request model over BaseWxFriendApplyItems, with a static dao and byte codes for a
 * request's state: passed, applied or invalid.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxFriendApplyItems;

@SuppressWarnings("serial")
public class WxFriendApplyItems extends BaseWxFriendApplyItems<WxFriendApplyItems> {
	public static final WxFriendApplyItems dao = new WxFriendApplyItems().dao();

	public static interface ApplyStatus{
		/**
		 * 已通过
		 */
		byte PASS = 1;
		/**
		 * 已申请
		 */
		byte APPLY = 2;
		/**
		 * 失效
		 */
		byte INVALID = 3;
	}
}
