package org.tio.mg.service.service.atom;

import org.tio.jfinal.kit.Ret;
import org.tio.jfinal.plugin.activerecord.IAtom;
import org.tio.mg.service.utils.RetUtils;

/**
 * An atom that keeps the failure result of its run, for the caller to return.
 */
public abstract class AbsAtom implements IAtom {

	private Ret retObj = null;

	/**
	 * 记录失败信息，返回false使事务回滚
	 */
	protected boolean failRet(String msg) {
		retObj = RetUtils.failMsg(msg);
		return false;
	}

	public Ret getRetObj() {
		return retObj;
	}
}
