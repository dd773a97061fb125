/*
 * Friend deletion log model over BaseWxFriendDelLog; adds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxFriendDelLog;

@SuppressWarnings("serial")
public class WxFriendDelLog extends BaseWxFriendDelLog<WxFriendDelLog> {
	public static final WxFriendDelLog dao = new WxFriendDelLog().dao();

}
