/*
 * Chat group item model over BaseWxChatGroupItem; its body holds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxChatGroupItem;

@SuppressWarnings("serial")
public class WxChatGroupItem extends BaseWxChatGroupItem<WxChatGroupItem> {
	public static final WxChatGroupItem dao = new WxChatGroupItem().dao();
}
