/*
 * Every helper returns a jfinal Ret; okList and okPage only alias okData, and the fail helpers
 * differ only in their fixed message.
 */
package org.tio.mg.service.utils;

import org.tio.jfinal.kit.Ret;
import org.tio.mg.service.jf.TioModel;

/**
 * Builds the results of the services: ok with the value under "data", or fail with a "msg".
 */
public class RetUtils {

	public static Ret okData(Object data) {
		return Ret.ok().set("data", data);
	}

	public static Ret okList(Object list) {
		return okData(list);
	}

	public static Ret okPage(Object page) {
		return okData(page);
	}

	public static Ret okOper() {
		return Ret.ok().set("msg", "操作成功");
	}

	public static Ret failMsg(String msg) {
		return Ret.fail().set("msg", msg);
	}

	public static Ret invalidParam() {
		return failMsg("无效参数");
	}

	public static Ret noExistParam() {
		return failMsg("参数不存在");
	}

	public static Ret sysError() {
		return failMsg("系统异常");
	}

	/**
	 * Turns the boolean from save into a result; an exception thrown by save is not caught here.
	 */
	public static Ret saveRet(TioModel<?> model) {
		return model.save() ? okOper() : failMsg("保存失败");
	}

	/**
	 * Same as saveRet but calls update, with its own failure message.
	 */
	public static Ret upateRet(TioModel<?> model) {
		return model.update() ? okOper() : failMsg("修改失败");
	}
}
