/*
 * Thread log model over BaseTioThreadLogs; the body declares only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseTioThreadLogs;

@SuppressWarnings("serial")
public class TioThreadLogs extends BaseTioThreadLogs<TioThreadLogs> {
	public static final TioThreadLogs dao = new TioThreadLogs().dao();

}
