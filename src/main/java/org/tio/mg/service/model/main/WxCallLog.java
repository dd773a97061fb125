/*
 * Call log model; from builds an unsaved entry from a WxCallItem.
 */
package org.tio.mg.service.model.main;

import java.util.Date;

import org.tio.mg.service.model.main.base.BaseWxCallLog;

@SuppressWarnings("serial")
public class WxCallLog extends BaseWxCallLog<WxCallLog> {
	public static final WxCallLog dao = new WxCallLog().dao();

	/**
	 * Sets callid from the item's id and time to now; a null item throws NullPointerException.
	 */
	public static WxCallLog from(WxCallItem callItem) {
		WxCallLog log = new WxCallLog();
		log.setCallid(callItem.getId());
		log.setTime(new Date());
		return log;
	}

}
