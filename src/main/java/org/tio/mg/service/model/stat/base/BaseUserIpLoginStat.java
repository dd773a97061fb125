/*
 * Maps one row of per-user, per-IP login statistics onto a key-value record. Each setter stores
 * its argument under a fixed column key through the inherited set, and each getter reads it back
 * through getInt, getStr or get. The row holds identifiers, a day period, two counters,
 * twenty-four hourly counters from hour0 to hour23, a remark and two timestamps. The class
 * declares no fields, and none of its methods validate or derive a value, so its accessors can be
 * called in any order.
 */
package org.tio.mg.service.model.stat.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

/**
 * M is bounded by this class itself, so inherited TioModel operations can be typed to the concrete
 * subclass; because the class is abstract, it must be subclassed before any instance exists.
 */
@SuppressWarnings("serial")
public abstract class BaseUserIpLoginStat<M extends BaseUserIpLoginStat<M>> extends TioModel<M> implements IBean {

	/**
	 * Each key string, such as id, must match the column name exactly; a misspelt key would write
	 * or read a different attribute with no compile error.
	 */
	public void setId(java.lang.Integer id) {
		set("id", id);
	}
	
	/**
	 * Getters add no default: the result is whatever getInt yields for the key, with no fallback
	 * to zero.
	 */
	public java.lang.Integer getId() {
		return getInt("id");
	}

	public void setUid(java.lang.Integer uid) {
		set("uid", uid);
	}
	
	public java.lang.Integer getUid() {
		return getInt("uid");
	}

	/**
	 * setIp and setIpid write separate keys, so callers must keep ip and ipid consistent; neither
	 * setter updates the other.
	 */
	public void setIp(java.lang.String ip) {
		set("ip", ip);
	}
	
	public java.lang.String getIp() {
		return getStr("ip");
	}

	public void setIpid(java.lang.Integer ipid) {
		set("ipid", ipid);
	}
	
	public java.lang.Integer getIpid() {
		return getInt("ipid");
	}

	/**
	 * dayperiod is kept as a String, so its format is decided by callers and is not checked here.
	 */
	public void setDayperiod(java.lang.String dayperiod) {
		set("dayperiod", dayperiod);
	}
	
	public java.lang.String getDayperiod() {
		return getStr("dayperiod");
	}

	/**
	 * usercount and totalcount are independent attributes; nothing here computes totalcount from
	 * usercount or from the hourly slots.
	 */
	public void setUsercount(java.lang.Integer usercount) {
		set("usercount", usercount);
	}
	
	public java.lang.Integer getUsercount() {
		return getInt("usercount");
	}

	public void setTotalcount(java.lang.Integer totalcount) {
		set("totalcount", totalcount);
	}
	
	public java.lang.Integer getTotalcount() {
		return getInt("totalcount");
	}

	/**
	 * The hour slots are twenty-four keys, hour0 to hour23, each with its own setter and getter;
	 * code that picks a slot by number must map it to the matching method, for example 13 to
	 * setHour13.
	 */
	public void setHour0(java.lang.Integer hour0) {
		set("hour0", hour0);
	}
	
	public java.lang.Integer getHour0() {
		return getInt("hour0");
	}

	public void setHour1(java.lang.Integer hour1) {
		set("hour1", hour1);
	}
	
	public java.lang.Integer getHour1() {
		return getInt("hour1");
	}

	public void setHour2(java.lang.Integer hour2) {
		set("hour2", hour2);
	}
	
	public java.lang.Integer getHour2() {
		return getInt("hour2");
	}

	public void setHour3(java.lang.Integer hour3) {
		set("hour3", hour3);
	}
	
	public java.lang.Integer getHour3() {
		return getInt("hour3");
	}

	public void setHour4(java.lang.Integer hour4) {
		set("hour4", hour4);
	}
	
	public java.lang.Integer getHour4() {
		return getInt("hour4");
	}

	public void setHour5(java.lang.Integer hour5) {
		set("hour5", hour5);
	}
	
	public java.lang.Integer getHour5() {
		return getInt("hour5");
	}

	public void setHour6(java.lang.Integer hour6) {
		set("hour6", hour6);
	}
	
	public java.lang.Integer getHour6() {
		return getInt("hour6");
	}

	public void setHour7(java.lang.Integer hour7) {
		set("hour7", hour7);
	}
	
	public java.lang.Integer getHour7() {
		return getInt("hour7");
	}

	public void setHour8(java.lang.Integer hour8) {
		set("hour8", hour8);
	}
	
	public java.lang.Integer getHour8() {
		return getInt("hour8");
	}

	public void setHour9(java.lang.Integer hour9) {
		set("hour9", hour9);
	}
	
	public java.lang.Integer getHour9() {
		return getInt("hour9");
	}

	public void setHour10(java.lang.Integer hour10) {
		set("hour10", hour10);
	}
	
	public java.lang.Integer getHour10() {
		return getInt("hour10");
	}

	public void setHour11(java.lang.Integer hour11) {
		set("hour11", hour11);
	}
	
	public java.lang.Integer getHour11() {
		return getInt("hour11");
	}

	public void setHour12(java.lang.Integer hour12) {
		set("hour12", hour12);
	}
	
	public java.lang.Integer getHour12() {
		return getInt("hour12");
	}

	public void setHour13(java.lang.Integer hour13) {
		set("hour13", hour13);
	}
	
	public java.lang.Integer getHour13() {
		return getInt("hour13");
	}

	public void setHour14(java.lang.Integer hour14) {
		set("hour14", hour14);
	}
	
	public java.lang.Integer getHour14() {
		return getInt("hour14");
	}

	public void setHour15(java.lang.Integer hour15) {
		set("hour15", hour15);
	}
	
	public java.lang.Integer getHour15() {
		return getInt("hour15");
	}

	public void setHour16(java.lang.Integer hour16) {
		set("hour16", hour16);
	}
	
	public java.lang.Integer getHour16() {
		return getInt("hour16");
	}

	public void setHour17(java.lang.Integer hour17) {
		set("hour17", hour17);
	}
	
	public java.lang.Integer getHour17() {
		return getInt("hour17");
	}

	public void setHour18(java.lang.Integer hour18) {
		set("hour18", hour18);
	}
	
	public java.lang.Integer getHour18() {
		return getInt("hour18");
	}

	public void setHour19(java.lang.Integer hour19) {
		set("hour19", hour19);
	}
	
	public java.lang.Integer getHour19() {
		return getInt("hour19");
	}

	public void setHour20(java.lang.Integer hour20) {
		set("hour20", hour20);
	}
	
	public java.lang.Integer getHour20() {
		return getInt("hour20");
	}

	public void setHour21(java.lang.Integer hour21) {
		set("hour21", hour21);
	}
	
	public java.lang.Integer getHour21() {
		return getInt("hour21");
	}

	public void setHour22(java.lang.Integer hour22) {
		set("hour22", hour22);
	}
	
	public java.lang.Integer getHour22() {
		return getInt("hour22");
	}

	/**
	 * hour23 is the last slot; there is no hour24 key, so an hour value of 24 has nowhere to go.
	 */
	public void setHour23(java.lang.Integer hour23) {
		set("hour23", hour23);
	}
	
	public java.lang.Integer getHour23() {
		return getInt("hour23");
	}

	public void setRemark(java.lang.String remark) {
		set("remark", remark);
	}
	
	public java.lang.String getRemark() {
		return getStr("remark");
	}

	/**
	 * createtime and updatetime change only through these explicit calls; nothing in this class
	 * stamps them automatically.
	 */
	public void setCreatetime(java.util.Date createtime) {
		set("createtime", createtime);
	}
	
	/**
	 * The cast also accepts java.sql.Timestamp and java.sql.Date values, since both extend
	 * java.util.Date; any other stored type throws ClassCastException here.
	 */
	public java.util.Date getCreatetime() {
		return (java.util.Date)get("createtime");
	}

	public void setUpdatetime(java.util.Date updatetime) {
		set("updatetime", updatetime);
	}
	
	public java.util.Date getUpdatetime() {
		return (java.util.Date)get("updatetime");
	}

}
