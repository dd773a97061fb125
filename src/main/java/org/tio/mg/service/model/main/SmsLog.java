/*
 * SMS log model over BaseSmsLog; adds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseSmsLog;

@SuppressWarnings("serial")
public class SmsLog extends BaseSmsLog<SmsLog> {
	public static final SmsLog dao = new SmsLog().dao();

}
