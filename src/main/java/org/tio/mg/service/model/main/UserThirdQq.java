/*
 * Model over BaseUserThirdQq with a static dao, usable wherever UserThird.SubTable is expected.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserThirdQq;

/**
 * user_third_qq
 *
 */
@SuppressWarnings("serial")
public class UserThirdQq extends BaseUserThirdQq<UserThirdQq> implements
		UserThird.SubTable {
	public static final UserThirdQq dao = new UserThirdQq().dao();

}
