/*
 * Concrete model bound to the area_stat table, with a shared dao for queries.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseAreaStat;

@SuppressWarnings("serial")
public class AreaStat extends BaseAreaStat<AreaStat> {
	public static final AreaStat dao = new AreaStat().dao();
}
