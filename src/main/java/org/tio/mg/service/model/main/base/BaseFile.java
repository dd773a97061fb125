/*
 * Typed accessors for the ext, filename, size, uid and url columns. Each setter stores under that
 * column name, and each getter reads it back through the model's typed get.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseFile<M extends BaseFile<M>> extends TioModel<M> implements IBean {

	public void setExt(java.lang.String ext) {
		set("ext", ext);
	}

	public java.lang.String getExt() {
		return getStr("ext");
	}

	public void setFilename(java.lang.String filename) {
		set("filename", filename);
	}

	public java.lang.String getFilename() {
		return getStr("filename");
	}

	public void setSize(java.lang.Long size) {
		set("size", size);
	}

	public java.lang.Long getSize() {
		return getLong("size");
	}

	public void setUid(java.lang.Integer uid) {
		set("uid", uid);
	}

	public java.lang.Integer getUid() {
		return getInt("uid");
	}

	public void setUrl(java.lang.String url) {
		set("url", url);
	}

	/**
	 * Example resolves this url under Const.RES_ROOT to find the zip on disk.
	 */
	public java.lang.String getUrl() {
		return getStr("url");
	}

}
