/*
 * Typed accessors for a per-IP traffic statistic row. It holds server, ipid, appType, a start Date
 * and duration fields, then counters of requests, decode errors, and received, handled and sent
 * bytes and packets, plus two Double per-receive figures. Column names are camelCase, such as
 * activatedCount, and each setter stores under exactly that name.
 */
package org.tio.mg.service.model.stat.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseTioIpStat<M extends BaseTioIpStat<M>> extends TioModel<M> implements IBean {

	public void setServer(java.lang.String server) {
		set("server", server);
	}

	public java.lang.String getServer() {
		return getStr("server");
	}

	public void setIpid(java.lang.Integer ipid) {
		set("ipid", ipid);
	}

	public java.lang.Integer getIpid() {
		return getInt("ipid");
	}

	/**
	 * appType is a Byte, so getByte gives null when unset and any setter value must fit in -128 to
	 * 127.
	 */
	public void setAppType(java.lang.Byte appType) {
		set("appType", appType);
	}

	public java.lang.Byte getAppType() {
		return getByte("appType");
	}

	/**
	 * activatedCount and the request and decode error counters are Integer, while the byte, packet
	 * and tcp counters are Long.
	 */
	public void setActivatedCount(java.lang.Integer activatedCount) {
		set("activatedCount", activatedCount);
	}

	public java.lang.Integer getActivatedCount() {
		return getInt("activatedCount");
	}

	public void setStart(java.util.Date start) {
		set("start", start);
	}

	/**
	 * Uses the generic get, so the result is cast to Date where it is assigned.
	 */
	public java.util.Date getStart() {
		return get("start");
	}

	public void setDuration(java.lang.Long duration) {
		set("duration", duration);
	}

	public java.lang.Long getDuration() {
		return getLong("duration");
	}

	/**
	 * durationType is stored as a Long like duration, but it is a separate column that nothing
	 * here derives from duration.
	 */
	public void setDurationType(java.lang.Long durationType) {
		set("durationType", durationType);
	}

	public java.lang.Long getDurationType() {
		return getLong("durationType");
	}

	/**
	 * Kept as its own string column; nothing in this class formats it from duration.
	 */
	public void setFormatedDuration(java.lang.String formatedDuration) {
		set("formatedDuration", formatedDuration);
	}

	public java.lang.String getFormatedDuration() {
		return getStr("formatedDuration");
	}

	public void setRequestCount(java.lang.Integer requestCount) {
		set("requestCount", requestCount);
	}

	public java.lang.Integer getRequestCount() {
		return getInt("requestCount");
	}

	public void setDecodeErrorCount(java.lang.Integer decodeErrorCount) {
		set("decodeErrorCount", decodeErrorCount);
	}

	public java.lang.Integer getDecodeErrorCount() {
		return getInt("decodeErrorCount");
	}

	/**
	 * The received, handled and sent counters are Long, so getLong returns null until a value has
	 * been set.
	 */
	public void setReceivedBytes(java.lang.Long receivedBytes) {
		set("receivedBytes", receivedBytes);
	}

	public java.lang.Long getReceivedBytes() {
		return getLong("receivedBytes");
	}

	public void setReceivedPackets(java.lang.Long receivedPackets) {
		set("receivedPackets", receivedPackets);
	}

	public java.lang.Long getReceivedPackets() {
		return getLong("receivedPackets");
	}

	public void setReceivedTcps(java.lang.Long receivedTcps) {
		set("receivedTcps", receivedTcps);
	}

	public java.lang.Long getReceivedTcps() {
		return getLong("receivedTcps");
	}

	public void setHandledBytes(java.lang.Long handledBytes) {
		set("handledBytes", handledBytes);
	}

	public java.lang.Long getHandledBytes() {
		return getLong("handledBytes");
	}

	public void setHandledPackets(java.lang.Long handledPackets) {
		set("handledPackets", handledPackets);
	}

	public java.lang.Long getHandledPackets() {
		return getLong("handledPackets");
	}

	public void setSentBytes(java.lang.Long sentBytes) {
		set("sentBytes", sentBytes);
	}

	public java.lang.Long getSentBytes() {
		return getLong("sentBytes");
	}

	public void setSentPackets(java.lang.Long sentPackets) {
		set("sentPackets", sentPackets);
	}

	public java.lang.Long getSentPackets() {
		return getLong("sentPackets");
	}

	/**
	 * Both per-receive figures are plain stored Doubles; this class never computes them from the
	 * byte, packet or tcp counters, so they stay null until set.
	 */
	public void setBytesPerTcpReceive(java.lang.Double bytesPerTcpReceive) {
		set("bytesPerTcpReceive", bytesPerTcpReceive);
	}

	public java.lang.Double getBytesPerTcpReceive() {
		return getDouble("bytesPerTcpReceive");
	}

	public void setPacketsPerTcpReceive(java.lang.Double packetsPerTcpReceive) {
		set("packetsPerTcpReceive", packetsPerTcpReceive);
	}

	public java.lang.Double getPacketsPerTcpReceive() {
		return getDouble("packetsPerTcpReceive");
	}

}
