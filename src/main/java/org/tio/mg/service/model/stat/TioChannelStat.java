/*
 * Concrete model for the tio_channel_stat table; its static dao is used for queries.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseTioChannelStat;

@SuppressWarnings("serial")
public class TioChannelStat extends BaseTioChannelStat<TioChannelStat> {
	public static final TioChannelStat dao = new TioChannelStat().dao();
}
