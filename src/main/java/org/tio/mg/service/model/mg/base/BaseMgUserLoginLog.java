/*
 * Maps one login-log record onto typed accessors. Each setter stores its argument under a fixed
 * column name through the inherited set, and each getter reads that same name back through getInt,
 * getStr, getByte or a plain cast to Date. The class is abstract and generic over its own subclass
 * type M, so a concrete model declares itself as Foo extends BaseMgUserLoginLog<Foo> and gets
 * inherited TioModel operations typed to Foo. No accessor validates, converts or defaults a value,
 * so a getter returns whatever was set or loaded under that name.
 */
package org.tio.mg.service.model.mg.base;

import java.util.Date;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings({"serial", "unchecked" })
public abstract class BaseMgUserLoginLog<M extends BaseMgUserLoginLog<M>> extends TioModel<M> implements IBean {
  
  public void setId(Integer id) {
    set("id", id);
  }

  public Integer getId() {
    return getInt("id");
  }

  public void setDayperiod(String dayperiod) {
    set("dayperiod", dayperiod);
  }
  
  public String getDayperiod() {
    return getStr("dayperiod");
  }

  public void setTimeperiod(String timeperiod) {
    set("timeperiod", timeperiod);
  }
  
  public String getTimeperiod() {
    return getStr("timeperiod");
  }

  public void setHourperiod(String hourperiod) {
    set("hourperiod", hourperiod);
  }
  
  public String getHourperiod() {
    return getStr("hourperiod");
  }

  public void setMguid(Integer mguid) {
    set("mguid", mguid);
  }
  
  public Integer getMguid() {
    return getInt("mguid");
  }

  public void setIp(String ip) {
    set("ip", ip);
  }
  
  public String getIp() {
    return getStr("ip");
  }

  public void setIpid(Integer ipid) {
    set("ipid", ipid);
  }
  
  public Integer getIpid() {
    return getInt("ipid");
  }

  public void setImei(String imei) {
    set("imei", imei);
  }
  
  public String getImei() {
    return getStr("imei");
  }

  public void setTime(Date time) {
    set("time", time);
  }
  
  // The value under "time" is cast straight to Date, so anything of another type stored there
  // makes this getter throw ClassCastException instead of converting it.
  public Date getTime() {
    return (Date)get("time");
  }

  public void setSessionid(String sessionid) {
    set("sessionid", sessionid);
  }
  
  public String getSessionid() {
    return getStr("sessionid");
  }

  public void setDevicetype(Byte devicetype) {
    set("devicetype", devicetype);
  }
  
  public Byte getDevicetype() {
    return getByte("devicetype");
  }

  public void setDeviceinfo(String deviceinfo) {
    set("deviceinfo", deviceinfo);
  }
  
  public String getDeviceinfo() {
    return getStr("deviceinfo");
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
  
  public Date getUpdatetime() {
    return (Date)get("updatetime");
  }

}
