/*
 * Email send log model over BaseEmailSendLog; its sole addition is the static dao instance built
 * once at class load.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseEmailSendLog;

@SuppressWarnings("serial")
public class EmailSendLog extends BaseEmailSendLog<EmailSendLog> {
	public static final EmailSendLog dao = new EmailSendLog().dao();
}
