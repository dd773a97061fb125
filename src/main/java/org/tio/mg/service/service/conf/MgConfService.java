package org.tio.mg.service.service.conf;

import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.jfinal.plugin.activerecord.Record;

import cn.hutool.core.util.StrUtil;

/**
 * 后台配置，表mg_conf
 */
public class MgConfService {

	/**
	 * The value of a conf row as an int, else the default.
	 */
	public static int getInt(String name, int defaultValue) {
		Record record = Db.use("tio_mg").findFirst("select value from mg_conf where name = ?", name);
		if (record == null || StrUtil.isBlank(record.getStr("value"))) {
			return defaultValue;
		}
		return Integer.parseInt(record.getStr("value").trim());
	}
}
