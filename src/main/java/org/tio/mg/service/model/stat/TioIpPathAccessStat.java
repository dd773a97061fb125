/*
 * Concrete model for the tio_ip_path_access_stat table; use the static dao for queries and new
 * instances for data.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseTioIpPathAccessStat;

@SuppressWarnings("serial")
public class TioIpPathAccessStat extends BaseTioIpPathAccessStat<TioIpPathAccessStat> {
	public static final TioIpPathAccessStat dao = new TioIpPathAccessStat().dao();
}
