/*
 * Concrete model bound to the user_ip_login_stat table, with a shared static dao for queries.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseUserIpLoginStat;

@SuppressWarnings("serial")
public class UserIpLoginStat extends BaseUserIpLoginStat<UserIpLoginStat> {
	public static final UserIpLoginStat dao = new UserIpLoginStat().dao();
}
