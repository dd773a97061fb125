/*
 * Concrete model for the tio_token_path_access_stat table; use the static dao for queries, not to
 * hold data.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseTioTokenPathAccessStat;

@SuppressWarnings("serial")
public class TioTokenPathAccessStat extends BaseTioTokenPathAccessStat<TioTokenPathAccessStat> {
	public static final TioTokenPathAccessStat dao = new TioTokenPathAccessStat().dao();
}
