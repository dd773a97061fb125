// Stand-in for the maker's network framework (outside code, not shipped here): the traffic counters of one ip.
package org.tio.core.stat;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import cn.hutool.core.date.DateUtil;

public class IpStat {

	private final String ip;

	private final Long durationType;

	private final Date start = new Date();

	private final AtomicInteger decodeErrorCount = new AtomicInteger();

	private final AtomicInteger requestCount = new AtomicInteger();

	private final AtomicLong handledBytes = new AtomicLong();

	private final AtomicLong handledPackets = new AtomicLong();

	private final AtomicLong receivedBytes = new AtomicLong();

	private final AtomicLong receivedPackets = new AtomicLong();

	private final AtomicLong receivedTcps = new AtomicLong();

	private final AtomicLong sentBytes = new AtomicLong();

	private final AtomicLong sentPackets = new AtomicLong();

	public IpStat(String ip, Long durationType) {
		this.ip = ip;
		this.durationType = durationType;
	}

	public String getIp() {
		return ip;
	}

	public Long getDurationType() {
		return durationType;
	}

	public Date getStart() {
		return start;
	}

	public long getDuration() {
		return System.currentTimeMillis() - start.getTime();
	}

	public String getFormatedDuration() {
		return DateUtil.formatBetween(getDuration());
	}

	public double getBytesPerTcpReceive() {
		return receivedTcps.get() == 0 ? 0 : (double) receivedBytes.get() / receivedTcps.get();
	}

	public double getPacketsPerTcpReceive() {
		return receivedTcps.get() == 0 ? 0 : (double) receivedPackets.get() / receivedTcps.get();
	}

	public AtomicInteger getDecodeErrorCount() {
		return decodeErrorCount;
	}

	public AtomicInteger getRequestCount() {
		return requestCount;
	}

	public AtomicLong getHandledBytes() {
		return handledBytes;
	}

	public AtomicLong getHandledPackets() {
		return handledPackets;
	}

	public AtomicLong getReceivedBytes() {
		return receivedBytes;
	}

	public AtomicLong getReceivedPackets() {
		return receivedPackets;
	}

	public AtomicLong getReceivedTcps() {
		return receivedTcps;
	}

	public AtomicLong getSentBytes() {
		return sentBytes;
	}

	public AtomicLong getSentPackets() {
		return sentPackets;
	}
}
