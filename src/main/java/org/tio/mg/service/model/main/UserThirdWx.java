/*
 * Model over BaseUserThirdWx with a static dao, usable wherever UserThird.SubTable is expected.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserThirdWx;

/**
 * user_third_wx
 *
 */
@SuppressWarnings("serial")
public class UserThirdWx extends BaseUserThirdWx<UserThirdWx> implements
		UserThird.SubTable {
	public static final UserThirdWx dao = new UserThirdWx().dao();
}
