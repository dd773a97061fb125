/*
 * Accessors for mg_reimburse_code rows: id, the code string, an Integer index and a Byte status.
 */
package org.tio.mg.service.model.mg.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseMgReimburseCode<M extends BaseMgReimburseCode<M>> extends TioModel<M> implements IBean {

  public void setId(java.lang.Integer id) {
    set("id", id);
  }

  public java.lang.Integer getId() {
    return getInt("id");
  }

  public void setCode(java.lang.String code) {
    set("code", code);
  }

  public java.lang.String getCode() {
    return getStr("code");
  }

  /**
   * The column is named index, a reserved word in MySQL and MariaDB, so hand-written SQL over this
   * table has to quote it with backticks.
   */
  public void setIndex(java.lang.Integer index) {
    set("index", index);
  }

  public java.lang.Integer getIndex() {
    return getInt("index");
  }

  public void setStatus(java.lang.Byte status) {
    set("status", status);
  }

  public java.lang.Byte getStatus() {
    return getByte("status");
  }

}
