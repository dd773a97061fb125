/*
 * Avatar change log model over BaseUserlogModifyAvatar; adds only a static dao instance created at
 * class load.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseUserlogModifyAvatar;

@SuppressWarnings("serial")
public class UserlogModifyAvatar extends BaseUserlogModifyAvatar<UserlogModifyAvatar> {
	public static final UserlogModifyAvatar dao = new UserlogModifyAvatar().dao();

}
