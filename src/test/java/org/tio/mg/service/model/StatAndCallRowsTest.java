/*
 * Checks two model factories. TioIpStat.from turns a t-io per-ip counter set into a stored row
 * with averages per TCP receive. WxCallLog.from starts a call log row from a call item.
 */
package org.tio.mg.service.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.tio.core.ChannelContext;
import org.tio.core.TioConfig;
import org.tio.core.stat.IpStat;
import org.tio.mg.service.DbTest;
import org.tio.mg.service.model.main.WxCallItem;
import org.tio.mg.service.model.main.WxCallLog;
import org.tio.mg.service.model.stat.TioIpStat;
import org.tio.mg.service.service.base.IpInfoService;
import org.tio.sitexxx.service.vo.Const;

public class StatAndCallRowsTest extends DbTest {

	@Test
	public void tioIpStatFromSavesTheCountersOfAnIp() {
		// Two channels bound to one ip give the activated count of 2 that is checked below.
		TioConfig tioConfig = new TioConfig("im");
		tioConfig.ips.bind("10.9.8.7", new ChannelContext());
		tioConfig.ips.bind("10.9.8.7", new ChannelContext());
		// 600000 ms is the stat's duration, which is stored as durationType.
		IpStat ipStat = new IpStat("10.9.8.7", 600000L);
		ipStat.getReceivedBytes().addAndGet(1000);
		ipStat.getReceivedPackets().addAndGet(10);
		ipStat.getReceivedTcps().addAndGet(4);
		ipStat.getSentBytes().addAndGet(300);
		ipStat.getSentPackets().addAndGet(3);
		ipStat.getHandledBytes().addAndGet(900);
		ipStat.getHandledPackets().addAndGet(9);
		ipStat.getRequestCount().addAndGet(7);
		ipStat.getDecodeErrorCount().addAndGet(1);

		// 2 is the app type; the row is saved and reloaded so that stored values are what gets
		// checked.
		TioIpStat row = TioIpStat.from(tioConfig, ipStat, (byte) 2);
		assertTrue(row.save());
		TioIpStat saved = TioIpStat.dao.findById(row.getLong("id"));
		assertEquals(Integer.valueOf(2), saved.getActivatedCount());
		// ipid is that ip's ip_info row; save returns the existing row, so the ids match.
		assertEquals(IpInfoService.ME.save("10.9.8.7").getId(), saved.getIpid());
		assertEquals(Const.MY_IP, saved.getServer());
		assertEquals(Byte.valueOf((byte) 2), saved.getAppType());
		assertEquals(Long.valueOf(1000), saved.getReceivedBytes());
		assertEquals(Long.valueOf(10), saved.getReceivedPackets());
		assertEquals(Long.valueOf(4), saved.getReceivedTcps());
		assertEquals(Long.valueOf(300), saved.getSentBytes());
		assertEquals(Long.valueOf(3), saved.getSentPackets());
		assertEquals(Long.valueOf(900), saved.getHandledBytes());
		assertEquals(Long.valueOf(9), saved.getHandledPackets());
		assertEquals(Integer.valueOf(7), saved.getRequestCount());
		assertEquals(Integer.valueOf(1), saved.getDecodeErrorCount());
		assertEquals(Long.valueOf(600000), saved.getDurationType());
		// Per TCP receive: 1000 bytes / 4 = 250 and 10 packets / 4 = 2.5.
		assertEquals(250d, saved.getBytesPerTcpReceive(), 0.001);
		assertEquals(2.5, saved.getPacketsPerTcpReceive(), 0.001);
		// Start times are compared in whole seconds.
		assertEquals(ipStat.getStart().getTime() / 1000, saved.getStart().getTime() / 1000);

		// An ip with no bound channel and all counters at zero still saves, with an activated
		// count of 0 rather than null.
		TioIpStat none = TioIpStat.from(tioConfig, new IpStat("10.9.8.6", 600000L), (byte) 2);
		assertTrue(none.save());
		assertEquals(Integer.valueOf(0), TioIpStat.dao.findById(none.getLong("id")).getActivatedCount());
	}

	@Test
	public void wxCallLogFromTakesTheCallIdAndTheTime() {
		WxCallItem callItem = new WxCallItem();
		callItem.setId(42);
		// Taking clock readings before and after the call shows the log time is set when from
		// runs.
		long before = System.currentTimeMillis();
		WxCallLog log = WxCallLog.from(callItem);
		assertEquals(Integer.valueOf(42), log.getCallid());
		assertTrue(log.getTime().getTime() >= before && log.getTime().getTime() <= System.currentTimeMillis());
	}
}
