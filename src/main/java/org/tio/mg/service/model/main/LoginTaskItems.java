/*
 * Model over BaseLoginTaskItems whose only member is a static dao instance created at class load.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseLoginTaskItems;

@SuppressWarnings("serial")
public class LoginTaskItems extends BaseLoginTaskItems<LoginTaskItems> {
	public static final LoginTaskItems dao = new LoginTaskItems().dao();

}
