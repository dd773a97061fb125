/*
 * Turns a live t-io IpStat for one client IP into a tio_ip_stat record. from first reads the
 * current connection count for that IP. It then calls IpInfoService to get an IpInfo id for the
 * address and copies each counter, tagging the row with the given app type and this server's
 * address. The record is returned unsaved, so the caller must persist it.
 */
package org.tio.mg.service.model.stat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.tio.core.ChannelContext;
import org.tio.core.TioConfig;
import org.tio.core.stat.IpStat;
import org.tio.mg.service.model.main.IpInfo;
import org.tio.mg.service.model.stat.base.BaseTioIpStat;
import org.tio.mg.service.service.base.IpInfoService;
import org.tio.sitexxx.service.vo.Const;
import org.tio.utils.lock.SetWithLock;

@SuppressWarnings("serial")
public class TioIpStat extends BaseTioIpStat<TioIpStat> {
	public static final TioIpStat dao = new TioIpStat().dao();
	
	private static Logger log = LoggerFactory.getLogger(TioIpStat.class);
	
	public static TioIpStat from(TioConfig tioConfig, IpStat ipStat, Byte appType) {
		TioIpStat tioIpStat = new TioIpStat();
		
		// Live connections come from tioConfig.ips. A set holding 3 contexts gives 3. If no set
		// exists for the IP, the miss is logged and the count is 0.
		SetWithLock<ChannelContext> setOfIp = tioConfig.ips.clients(tioConfig, ipStat.getIp());
		if (setOfIp != null) {
			tioIpStat.setActivatedCount(setOfIp.getObj().size());
		} else {
			log.info("{}, {} 在ips对象中找不到对应的SetWithLock", tioConfig.getName(), ipStat.getIp());
			tioIpStat.setActivatedCount(0);
		}

		// save is called for the IpInfo it returns; if it returns null, ipid is left unset.
		IpInfo ipInfo = IpInfoService.ME.save(ipStat.getIp());

		tioIpStat.setAppType(appType);
		tioIpStat.setBytesPerTcpReceive(ipStat.getBytesPerTcpReceive());
		// Each counter is read once with get(), so the values are taken one after another and do
		// not form a single atomic snapshot.
		tioIpStat.setDecodeErrorCount(ipStat.getDecodeErrorCount().get());
		tioIpStat.setDuration(ipStat.getDuration());
		tioIpStat.setDurationType(ipStat.getDurationType());
		tioIpStat.setFormatedDuration(ipStat.getFormatedDuration());

		tioIpStat.setHandledBytes(ipStat.getHandledBytes().get());
		tioIpStat.setHandledPackets(ipStat.getHandledPackets().get());
		if (ipInfo != null) {
			tioIpStat.setIpid(ipInfo.getId());
		}
		tioIpStat.setReceivedBytes(ipStat.getReceivedBytes().get());
		tioIpStat.setReceivedPackets(ipStat.getReceivedPackets().get());
		tioIpStat.setReceivedTcps(ipStat.getReceivedTcps().get());
		tioIpStat.setRequestCount(ipStat.getRequestCount().get());
		tioIpStat.setSentBytes(ipStat.getSentBytes().get());
		tioIpStat.setSentPackets(ipStat.getSentPackets().get());
		tioIpStat.setServer(Const.MY_IP);
		tioIpStat.setStart(ipStat.getStart());

		tioIpStat.setPacketsPerTcpReceive(ipStat.getPacketsPerTcpReceive());
		
		return tioIpStat;
	}
}
