/*
 * Concrete model for the user_register_stat table, with byte type codes TIME, IP and IP_TIME,
 * numbered 1 to 3.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseUserRegisterStat;

@SuppressWarnings("serial")
public class UserRegisterStat extends BaseUserRegisterStat<UserRegisterStat> {
	public static final UserRegisterStat dao = new UserRegisterStat().dao();

	public interface Type {
		byte TIME = 1;//时间
		byte IP = 2;
		byte IP_TIME = 3;
	}
}
