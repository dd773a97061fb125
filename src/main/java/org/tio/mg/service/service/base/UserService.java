package org.tio.mg.service.service.base;

import java.util.ArrayList;
import java.util.List;

import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.jfinal.plugin.activerecord.Record;
import org.tio.mg.service.model.main.Role;
import org.tio.mg.service.model.main.User;

/**
 * 用户
 */
public class UserService {

	public static final UserService ME = new UserService();

	/**
	 * One key for a pair of users whichever order they come in, smaller uid first, e.g. "3_7".
	 */
	public static String twoUid(Integer uid1, Integer uid2) {
		return uid1 < uid2 ? uid1 + "_" + uid2 : uid2 + "_" + uid1;
	}

	/**
	 * 是否为超级管理员
	 */
	public static boolean isSuper(User user) {
		List<Byte> roles = user.getRoles();
		return roles != null && roles.contains(Role.ADMIN_SUPER);
	}

	/**
	 * The user with its roles, or null.
	 */
	public User getById(Integer uid) {
		User user = User.dao.findById(uid);
		if (user != null) {
			List<Byte> roles = new ArrayList<>();
			for (Record record : Db.use("tio_site_main").find("select rid from user_role where uid = ?", uid)) {
				roles.add(record.getByte("rid"));
			}
			user.setRoles(roles);
		}
		return user;
	}
}
