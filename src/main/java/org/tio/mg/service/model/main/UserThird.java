package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserThird;

@SuppressWarnings("serial")
public class UserThird extends BaseUserThird<UserThird> {
	/**
	 * Shared instance for queries only; create a new UserThird to hold row data.
	 */
	public static final UserThird dao = new UserThird().dao();

	/**
	 * 第三方登录的子表，如user_third_osc
	 */
	public static interface SubTable {
	}
}
