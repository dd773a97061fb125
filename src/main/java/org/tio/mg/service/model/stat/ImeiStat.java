/*
 * Concrete model bound to the imei_stat table, with a shared dao for queries.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseImeiStat;

@SuppressWarnings("serial")
public class ImeiStat extends BaseImeiStat<ImeiStat> {
	public static final ImeiStat dao = new ImeiStat().dao();
}
