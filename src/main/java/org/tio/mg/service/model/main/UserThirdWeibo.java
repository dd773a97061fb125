/*
 * Model over BaseUserThirdWeibo with a static dao, usable wherever a UserThird.SubTable is
 * expected.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserThirdWeibo;

/**
 * user_third_weibo
 *
 */
@SuppressWarnings("serial")
public class UserThirdWeibo extends BaseUserThirdWeibo<UserThirdWeibo>
		implements UserThird.SubTable {
	public static final UserThirdWeibo dao = new UserThirdWeibo().dao();
}
