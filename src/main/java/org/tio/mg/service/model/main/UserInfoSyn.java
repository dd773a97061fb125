/*
 * Model over BaseUserInfoSyn whose body holds just a static dao instance created once.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserInfoSyn;

@SuppressWarnings("serial")
public class UserInfoSyn extends BaseUserInfoSyn<UserInfoSyn> {
	public static final UserInfoSyn dao = new UserInfoSyn().dao();
}
