/*
 * User message model over BaseUserMsg, adding only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserMsg;

@SuppressWarnings("serial")
public class UserMsg extends BaseUserMsg<UserMsg> {
	public static final UserMsg dao = new UserMsg().dao();

}
