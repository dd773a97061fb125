/*
 * Typed accessors for a record holding a token string against an mguid and a devicetype byte, each
 * stored and read under its own column name. Unlike the login-log and role models here, it
 * declares no id accessor.
 */
package org.tio.mg.service.model.mg.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings({"serial", "unchecked" })
public abstract class BaseMgUserToken<M extends BaseMgUserToken<M>> extends TioModel<M> implements IBean {
  
  public void setMguid(Integer mguid) {
    set("mguid", mguid);
  }
  
  public Integer getMguid() {
    return getInt("mguid");
  }

  public void setDevicetype(Byte devicetype) {
    set("devicetype", devicetype);
  }
  
  public Byte getDevicetype() {
    return getByte("devicetype");
  }

  public void setToken(String token) {
    set("token", token);
  }
  
  public String getToken() {
    return getStr("token");
  }

}
