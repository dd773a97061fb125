/*
 * Usage statistics model over BaseTioUsageStat; its single member is a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseTioUsageStat;

@SuppressWarnings("serial")
public class TioUsageStat extends BaseTioUsageStat<TioUsageStat> {
	public static final TioUsageStat dao = new TioUsageStat().dao();

}
