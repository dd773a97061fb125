/*
 * Typed accessors for a per-day login statistics record: an mguid, a dayperiod string, a usercount
 * and a totalcount, twenty-four hourly counters hour0 through hour23, a remark, and creation and
 * update times. Every setter stores its argument under the matching column name via set and every
 * getter reads that name back, so values pass between caller and database unchanged. Like the
 * other base models, it is abstract and generic over its own subclass so that inherited TioModel
 * operations return the concrete type.
 */
package org.tio.mg.service.model.mg.base;

import java.util.Date;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings({"serial", "unchecked" })
public abstract class BaseMguserLoginStat<M extends BaseMguserLoginStat<M>> extends TioModel<M> implements IBean {
  
  public void setId(Integer id) {
    set("id", id);
  }

  public Integer getId() {
    return getInt("id");
  }

  public void setMguid(Integer mguid) {
    set("mguid", mguid);
  }
  
  public Integer getMguid() {
    return getInt("mguid");
  }

  // The day key is kept as a plain String and no format is parsed or checked here, so every caller
  // that groups or queries by day must use the same format.
  public void setDayperiod(String dayperiod) {
    set("dayperiod", dayperiod);
  }
  
  public String getDayperiod() {
    return getStr("dayperiod");
  }

  // usercount and totalcount are independent columns; nothing in this class computes either one
  // from the other or from the hourly counters.
  public void setUsercount(Integer usercount) {
    set("usercount", usercount);
  }
  
  public Integer getUsercount() {
    return getInt("usercount");
  }

  public void setTotalcount(Integer totalcount) {
    set("totalcount", totalcount);
  }
  
  public Integer getTotalcount() {
    return getInt("totalcount");
  }

  // hour0 to hour23 are twenty-four separate Integer columns, one for each hour index from 0 to
  // 23, and there is no array or index-based accessor. Code that fills them by hour must call the
  // matching setter; for example, a count for hour index 13 goes through setHour13. Adding or
  // removing a column means editing this list by hand.
  public void setHour0(Integer hour0) {
    set("hour0", hour0);
  }
  
  public Integer getHour0() {
    return getInt("hour0");
  }

  public void setHour1(Integer hour1) {
    set("hour1", hour1);
  }
  
  public Integer getHour1() {
    return getInt("hour1");
  }

  public void setHour2(Integer hour2) {
    set("hour2", hour2);
  }
  
  public Integer getHour2() {
    return getInt("hour2");
  }

  public void setHour3(Integer hour3) {
    set("hour3", hour3);
  }
  
  public Integer getHour3() {
    return getInt("hour3");
  }

  public void setHour4(Integer hour4) {
    set("hour4", hour4);
  }
  
  public Integer getHour4() {
    return getInt("hour4");
  }

  public void setHour5(Integer hour5) {
    set("hour5", hour5);
  }
  
  public Integer getHour5() {
    return getInt("hour5");
  }

  public void setHour6(Integer hour6) {
    set("hour6", hour6);
  }
  
  public Integer getHour6() {
    return getInt("hour6");
  }

  public void setHour7(Integer hour7) {
    set("hour7", hour7);
  }
  
  public Integer getHour7() {
    return getInt("hour7");
  }

  public void setHour8(Integer hour8) {
    set("hour8", hour8);
  }
  
  public Integer getHour8() {
    return getInt("hour8");
  }

  public void setHour9(Integer hour9) {
    set("hour9", hour9);
  }
  
  public Integer getHour9() {
    return getInt("hour9");
  }

  public void setHour10(Integer hour10) {
    set("hour10", hour10);
  }
  
  public Integer getHour10() {
    return getInt("hour10");
  }

  public void setHour11(Integer hour11) {
    set("hour11", hour11);
  }
  
  public Integer getHour11() {
    return getInt("hour11");
  }

  public void setHour12(Integer hour12) {
    set("hour12", hour12);
  }
  
  public Integer getHour12() {
    return getInt("hour12");
  }

  public void setHour13(Integer hour13) {
    set("hour13", hour13);
  }
  
  public Integer getHour13() {
    return getInt("hour13");
  }

  public void setHour14(Integer hour14) {
    set("hour14", hour14);
  }
  
  public Integer getHour14() {
    return getInt("hour14");
  }

  public void setHour15(Integer hour15) {
    set("hour15", hour15);
  }
  
  public Integer getHour15() {
    return getInt("hour15");
  }

  public void setHour16(Integer hour16) {
    set("hour16", hour16);
  }
  
  public Integer getHour16() {
    return getInt("hour16");
  }

  public void setHour17(Integer hour17) {
    set("hour17", hour17);
  }
  
  public Integer getHour17() {
    return getInt("hour17");
  }

  public void setHour18(Integer hour18) {
    set("hour18", hour18);
  }
  
  public Integer getHour18() {
    return getInt("hour18");
  }

  public void setHour19(Integer hour19) {
    set("hour19", hour19);
  }
  
  public Integer getHour19() {
    return getInt("hour19");
  }

  public void setHour20(Integer hour20) {
    set("hour20", hour20);
  }
  
  public Integer getHour20() {
    return getInt("hour20");
  }

  public void setHour21(Integer hour21) {
    set("hour21", hour21);
  }
  
  public Integer getHour21() {
    return getInt("hour21");
  }

  public void setHour22(Integer hour22) {
    set("hour22", hour22);
  }
  
  public Integer getHour22() {
    return getInt("hour22");
  }

  public void setHour23(Integer hour23) {
    set("hour23", hour23);
  }
  
  // This is the last hourly accessor; there is no hour24, so an hour index outside 0 to 23 has no
  // column to go into.
  public Integer getHour23() {
    return getInt("hour23");
  }

  public void setRemark(String remark) {
    set("remark", remark);
  }
  
  public String getRemark() {
    return getStr("remark");
  }

  public void setCreatetime(Date createtime) {
    set("createtime", createtime);
  }
  
  public Date getCreatetime() {
    return (Date)get("createtime");
  }

  public void setUpdatetime(Date updatetime) {
    set("updatetime", updatetime);
  }
  
  // Like createtime, the update time is read with a direct Date cast, so a non-Date value here
  // fails with ClassCastException.
  public Date getUpdatetime() {
    return (Date)get("updatetime");
  }

}
