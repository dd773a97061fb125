/*
 * Concrete model bound to the user_time_login_stat table, with a shared static dao for queries.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseUserTimeLoginStat;

@SuppressWarnings("serial")
public class UserTimeLoginStat extends BaseUserTimeLoginStat<UserTimeLoginStat> {
	public static final UserTimeLoginStat dao = new UserTimeLoginStat().dao();
}
