/*
 * User token model over BaseUserToken, adding only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserToken;

@SuppressWarnings("serial")
public class UserToken extends BaseUserToken<UserToken> {
	public static final UserToken dao = new UserToken().dao();
}
