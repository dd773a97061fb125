/*
 * Online statistics model over BaseStatOnline, adding just a shared static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseStatOnline;

@SuppressWarnings("serial")
public class StatOnline extends BaseStatOnline<StatOnline> {
	public static final StatOnline dao = new StatOnline().dao();

}
