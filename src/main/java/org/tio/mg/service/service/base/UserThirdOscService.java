/*
 * Finds the OSC login row for a third-party login row id: the first match if there are several,
 * else null.
 */
package org.tio.mg.service.service.base;

import org.tio.mg.service.model.main.UserThirdOsc;

/**
 * OSC第三方登录用户
 */
public class UserThirdOscService {

	public static final UserThirdOscService me = new UserThirdOscService();

	public UserThirdOsc getByUserThirdId(Integer userThirdId) {
		return UserThirdOsc.dao.findFirst("select * from user_third_osc where userthirdid = ?", userThirdId);
	}
}
