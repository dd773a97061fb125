/*
 * Login log model over BaseLoginLog, adding only the shared static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseLoginLog;

@SuppressWarnings("serial")
public class LoginLog extends BaseLoginLog<LoginLog> {
	public static final LoginLog dao = new LoginLog().dao();

}
