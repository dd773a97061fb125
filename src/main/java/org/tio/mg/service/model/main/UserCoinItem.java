/*
 * Coin item model over BaseUserCoinItem; its only member is a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserCoinItem;

@SuppressWarnings("serial")
public class UserCoinItem extends BaseUserCoinItem<UserCoinItem> {
	public static final UserCoinItem dao = new UserCoinItem().dao();
}
