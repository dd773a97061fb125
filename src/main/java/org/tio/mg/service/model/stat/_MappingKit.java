/*
 * Registers the twelve stat models with an ActiveRecordPlugin and binds each class to its table,
 * with id as the primary key.
 */
package org.tio.mg.service.model.stat;

import org.tio.jfinal.plugin.activerecord.ActiveRecordPlugin;

public class _MappingKit {
	/**
	 * Call this before the plugin starts, because ActiveRecordPlugin builds its table metadata
	 * from these mappings at start; a model class missing from this list gets no table binding.
	 */
	public static void mapping(ActiveRecordPlugin arp) {
		arp.addMapping("area_stat", "id", AreaStat.class);
		arp.addMapping("group_stat", "id", GroupStat.class);
		arp.addMapping("imei_stat", "id", ImeiStat.class);
		arp.addMapping("tio_channel_stat", "id", TioChannelStat.class);
		arp.addMapping("tio_ip_path_access_stat", "id", TioIpPathAccessStat.class);
		arp.addMapping("tio_ip_pullblack_log", "id", TioIpPullblackLog.class);
		arp.addMapping("tio_ip_stat", "id", TioIpStat.class);
		arp.addMapping("tio_slow_request", "id", TioSlowRequest.class);
		arp.addMapping("tio_token_path_access_stat", "id", TioTokenPathAccessStat.class);
		arp.addMapping("user_ip_login_stat", "id", UserIpLoginStat.class);
		arp.addMapping("user_register_stat", "id", UserRegisterStat.class);
		arp.addMapping("user_time_login_stat", "id", UserTimeLoginStat.class);
	}
}
