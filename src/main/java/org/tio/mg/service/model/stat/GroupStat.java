/*
 * Concrete model bound to the group_stat table, with a shared dao for queries.
 */
package org.tio.mg.service.model.stat;

import org.tio.mg.service.model.stat.base.BaseGroupStat;

@SuppressWarnings("serial")
public class GroupStat extends BaseGroupStat<GroupStat> {
	public static final GroupStat dao = new GroupStat().dao();
}
