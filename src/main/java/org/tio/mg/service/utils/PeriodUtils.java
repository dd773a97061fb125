package org.tio.mg.service.utils;

import java.util.Date;

import cn.hutool.core.date.DateUtil;

/**
 * 统计周期
 */
public class PeriodUtils {

	/**
	 * The period string of a date; type 1 is the day, e.g. 20261218.
	 */
	public static String dateToPeriodByType(Date date, byte type) {
		if (type == 1) {
			return DateUtil.format(date, "yyyyMMdd");
		}
		throw new IllegalArgumentException("unknown period type " + type);
	}
}
