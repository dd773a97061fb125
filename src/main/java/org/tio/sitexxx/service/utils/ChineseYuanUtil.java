package org.tio.sitexxx.service.utils;

import java.math.BigDecimal;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;

/**
 * 人民币金额转大写
 */
public class ChineseYuanUtil {

	/**
	 * The amount in capital numerals, e.g. "120.5" gives 壹佰贰拾元伍角; the caller appends 整.
	 */
	public static String convert(String amount) {
		return StrUtil.removeSuffix(Convert.digitToChinese(new BigDecimal(amount)), "整");
	}
}
