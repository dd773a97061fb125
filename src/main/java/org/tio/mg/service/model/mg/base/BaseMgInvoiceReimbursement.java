/*
 * Typed accessors for mg_invoice_reimbursement rows: id, owner mguid, code and codeid, a Double
 * amount, a Short num, status and uploadstatus bytes, and a file url.
 */
package org.tio.mg.service.model.mg.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseMgInvoiceReimbursement<M extends BaseMgInvoiceReimbursement<M>> extends TioModel<M> implements IBean {

  public void setId(java.lang.Integer id) {
    set("id", id);
  }

  public java.lang.Integer getId() {
    return getInt("id");
  }

  /**
   * Example sets this from MgUser.getId() before calling addReimburse.
   */
  public void setMguid(java.lang.Integer mguid) {
    set("mguid", mguid);
  }

  public java.lang.Integer getMguid() {
    return getInt("mguid");
  }

  public void setCode(java.lang.String code) {
    set("code", code);
  }

  /**
   * Example reads this after addReimburse returns and passes it to reimburseInfo.
   */
  public java.lang.String getCode() {
    return getStr("code");
  }

  public void setCodeid(java.lang.Integer codeid) {
    set("codeid", codeid);
  }

  public java.lang.Integer getCodeid() {
    return getInt("codeid");
  }

  public void setAmount(java.lang.Double amount) {
    set("amount", amount);
  }

  public java.lang.Double getAmount() {
    return getDouble("amount");
  }

  /**
   * num is a Short, so values set through this setter stay within -32768 to 32767, and getShort
   * returns null when the column is unset.
   */
  public void setNum(java.lang.Short num) {
    set("num", num);
  }

  public java.lang.Short getNum() {
    return getShort("num");
  }

  public void setStatus(java.lang.Byte status) {
    set("status", status);
  }

  public java.lang.Byte getStatus() {
    return getByte("status");
  }

  public void setUploadstatus(java.lang.Byte uploadstatus) {
    set("uploadstatus", uploadstatus);
  }

  public java.lang.Byte getUploadstatus() {
    return getByte("uploadstatus");
  }

  public void setFileurl(java.lang.String fileurl) {
    set("fileurl", fileurl);
  }

  public java.lang.String getFileurl() {
    return getStr("fileurl");
  }

}
