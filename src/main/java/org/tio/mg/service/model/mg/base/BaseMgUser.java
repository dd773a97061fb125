/*
 * Accessors for the id and nick columns of mg_user rows. Example sets only nick before save, then
 * reads id as the owner of invoices.
 */
package org.tio.mg.service.model.mg.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseMgUser<M extends BaseMgUser<M>> extends TioModel<M> implements IBean {

  public void setId(java.lang.Integer id) {
    set("id", id);
  }

  public java.lang.Integer getId() {
    return getInt("id");
  }

  public void setNick(java.lang.String nick) {
    set("nick", nick);
  }

  public java.lang.String getNick() {
    return getStr("nick");
  }

}
