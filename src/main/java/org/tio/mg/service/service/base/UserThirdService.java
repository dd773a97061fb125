/*
 * Finds a user's third-party login row by uid; with several rows, only the first found is
 * returned.
 */
package org.tio.mg.service.service.base;

import org.tio.mg.service.model.main.UserThird;

/**
 * 第三方登录用户
 */
public class UserThirdService {

	public static final UserThirdService me = new UserThirdService();

	public UserThird getByUid(Integer uid) {
		return UserThird.dao.findFirst("select * from user_third where uid = ?", uid);
	}
}
