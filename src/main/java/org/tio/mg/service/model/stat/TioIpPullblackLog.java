/*
 * Concrete model for the tio_ip_pullblack_log table, plus byte codes for the type of an entry.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseTioIpPullblackLog;

@SuppressWarnings("serial")
public class TioIpPullblackLog extends BaseTioIpPullblackLog<TioIpPullblackLog> {
	public static final TioIpPullblackLog dao = new TioIpPullblackLog().dao();
	
	/**
	 * These are plain byte constants 1 to 4 with no check anywhere.
	 */
	public interface Type {
		byte HTTP_REQUEST_TOO_FREQUENTLY = 1;//HTTP短时间内请求过于频繁
		byte ATTACK = 2;//疑似攻击行为
		byte MANUAL = 3;//手工操作
		byte IM_REQUEST_TOO_FREQUENTLY = 4;//TIO短时间内请求过于频繁
	}
}
