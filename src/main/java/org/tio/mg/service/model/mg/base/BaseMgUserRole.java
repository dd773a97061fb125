/*
 * Typed accessors for a record that links an mguid to an rid, with a status byte and creation and
 * update times; every setter writes its column name via set and every getter reads that name back.
 * Subclasses bind the self-type M to themselves so inherited TioModel operations return the
 * concrete class.
 */
package org.tio.mg.service.model.mg.base;

import java.util.Date;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings({"serial", "unchecked" })
public abstract class BaseMgUserRole<M extends BaseMgUserRole<M>> extends TioModel<M> implements IBean {
  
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

  public void setRid(Integer rid) {
    set("rid", rid);
  }
  
  public Integer getRid() {
    return getInt("rid");
  }

  public void setStatus(Byte status) {
    set("status", status);
  }
  
  public Byte getStatus() {
    return getByte("status");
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
