/*
 * Address model over BaseUserAddress; adds nothing beyond a static dao instance built at class
 * load.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserAddress;

@SuppressWarnings("serial")
public class UserAddress extends BaseUserAddress<UserAddress> {
	public static final UserAddress dao = new UserAddress().dao();

}
