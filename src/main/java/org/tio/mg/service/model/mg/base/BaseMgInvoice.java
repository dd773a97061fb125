/*
 * Typed accessors for an mg_invoice row: owner mguid, name, amount, time, cost type and file url,
 * plus a remark, four Byte code columns, and the developcode and rcode strings. Setters store
 * under the column name; getters convert with getInt, getStr, getDouble or getByte, or with the
 * generic get for time.
 */
package org.tio.mg.service.model.mg.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseMgInvoice<M extends BaseMgInvoice<M>> extends TioModel<M> implements IBean {

  public void setId(java.lang.Integer id) {
    set("id", id);
  }

  public java.lang.Integer getId() {
    return getInt("id");
  }

  /**
   * Example fills this from MgUser.getId(), linking the invoice to its mg_user row.
   */
  public void setMguid(java.lang.Integer mguid) {
    set("mguid", mguid);
  }

  public java.lang.Integer getMguid() {
    return getInt("mguid");
  }

  public void setName(java.lang.String name) {
    set("name", name);
  }

  public java.lang.String getName() {
    return getStr("name");
  }

  /**
   * A Double amount; Example sets 35.5 for a taxi invoice and 420 for a hotel one.
   */
  public void setAmount(java.lang.Double amount) {
    set("amount", amount);
  }

  public java.lang.Double getAmount() {
    return getDouble("amount");
  }

  public void setTime(java.util.Date time) {
    set("time", time);
  }

  /**
   * Uses the generic get, so the result is cast to Date where it is assigned.
   */
  public java.util.Date getTime() {
    return get("time");
  }

  public void setCosttype(java.lang.String costtype) {
    set("costtype", costtype);
  }

  public java.lang.String getCosttype() {
    return getStr("costtype");
  }

  /**
   * Holds a path relative to Const.RES_ROOT, such as invoice/taxi.pdf; Example writes the file at
   * that path before setting it.
   */
  public void setFileurl(java.lang.String fileurl) {
    set("fileurl", fileurl);
  }

  public java.lang.String getFileurl() {
    return getStr("fileurl");
  }

  public void setRemark(java.lang.String remark) {
    set("remark", remark);
  }

  public java.lang.String getRemark() {
    return getStr("remark");
  }

  public void setStatus(java.lang.Byte status) {
    set("status", status);
  }

  /**
   * Like the other Byte columns, getByte returns null when the column is unset, so unboxing the
   * result without a check can throw.
   */
  public java.lang.Byte getStatus() {
    return getByte("status");
  }

  public void setPaytype(java.lang.Byte paytype) {
    set("paytype", paytype);
  }

  public java.lang.Byte getPaytype() {
    return getByte("paytype");
  }

  public void setType(java.lang.Byte type) {
    set("type", type);
  }

  public java.lang.Byte getType() {
    return getByte("type");
  }

  public void setDevelopstatus(java.lang.Byte developstatus) {
    set("developstatus", developstatus);
  }

  public java.lang.Byte getDevelopstatus() {
    return getByte("developstatus");
  }

  public void setDevelopcode(java.lang.String developcode) {
    set("developcode", developcode);
  }

  public java.lang.String getDevelopcode() {
    return getStr("developcode");
  }

  public void setRcode(java.lang.String rcode) {
    set("rcode", rcode);
  }

  public java.lang.String getRcode() {
    return getStr("rcode");
  }

}
