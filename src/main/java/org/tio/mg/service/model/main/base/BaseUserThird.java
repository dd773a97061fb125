/*
 * Typed id and uid accessors for user_third rows. id is the key column that _MappingKit registers
 * for the user_third table.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserThird<M extends BaseUserThird<M>> extends TioModel<M> implements IBean {

	public void setId(java.lang.Integer id) {
		set("id", id);
	}

	public java.lang.Integer getId() {
		return getInt("id");
	}

	public void setUid(java.lang.Integer uid) {
		set("uid", uid);
	}

	public java.lang.Integer getUid() {
		return getInt("uid");
	}

}
