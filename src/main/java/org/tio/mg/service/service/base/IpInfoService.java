/*
 * Finds or creates the ip_info row of an ip, holding a per-ip local lock so callers in this
 * process don't insert the same ip twice.
 */
package org.tio.mg.service.service.base;

import java.io.Serializable;

import org.tio.mg.service.model.main.IpInfo;
import org.tio.mg.service.utils.LockUtils;

/**
 * ip信息
 */
public class IpInfoService {

	public static final IpInfoService ME = new IpInfoService();

	public IpInfo getById(Integer id) {
		return IpInfo.dao.findById(id);
	}

	/**
	 * The row of an ip, made when the ip is new.
	 */
	public IpInfo save(String ip) {
		// The key is built from the ip, so different ips don't wait on each other.
		Serializable lockObj = LockUtils.getLocalLockObj("ipinfo" + ip, this);
		synchronized (lockObj) {
			// The lookup runs inside the lock, so the check and the insert act as one step for
			// callers sharing it.
			IpInfo ipInfo = IpInfo.dao.findFirst("select * from ip_info where ip = ?", ip);
			if (ipInfo == null) {
				ipInfo = new IpInfo();
				ipInfo.setIp(ip);
				ipInfo.save();
			}
			// Returns the existing row or the one just saved, so repeated calls give the same id.
			return ipInfo;
		}
	}
}
