/*
 * Chat items model over BaseWxChatItems; adds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxChatItems;

@SuppressWarnings("serial")
public class WxChatItems extends BaseWxChatItems<WxChatItems> {
	public static final WxChatItems dao = new WxChatItems().dao();

}
