/*
 * Last login time model over BaseUserLastLoginTime; the class body adds only a static dao instance
 * built at class load.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserLastLoginTime;

/**
 * user_last_login_time
 *
 */
@SuppressWarnings("serial")
public class UserLastLoginTime extends BaseUserLastLoginTime<UserLastLoginTime> {
	public static final UserLastLoginTime dao = new UserLastLoginTime().dao();

}
