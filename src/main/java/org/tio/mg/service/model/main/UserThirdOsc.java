/*
 * Model over BaseUserThirdOsc that adds a static dao and implements UserThird.SubTable, so it fits
 * wherever that type is expected.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserThirdOsc;

/**
 * user_third_osc
 *
 */
@SuppressWarnings("serial")
public class UserThirdOsc extends BaseUserThirdOsc<UserThirdOsc> implements
		UserThird.SubTable {
	public static final UserThirdOsc dao = new UserThirdOsc().dao();
}
