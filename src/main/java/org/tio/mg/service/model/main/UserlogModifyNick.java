/*
 * Nick change log model over BaseUserlogModifyNick; adds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserlogModifyNick;

@SuppressWarnings("serial")
public class UserlogModifyNick extends BaseUserlogModifyNick<UserlogModifyNick> {
	public static final UserlogModifyNick dao = new UserlogModifyNick().dao();

}
