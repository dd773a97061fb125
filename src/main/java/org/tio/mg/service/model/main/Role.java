/*
 * Role model over BaseRole whose body is only a set of byte role codes, with no dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseRole;

@SuppressWarnings("serial")
public class Role extends BaseRole<Role> {
	/**
	 * Codes are byte constants, so each must fit in -128 to 127; a larger literal will not compile
	 * here without a cast.
	 */
	public final static byte ADMIN_SUPER = 99;
	
	/**
	 * 管理员
	 */
	public final static byte ADMIN_NORMAL = 1;

	/**
	 * 普通会员
	 */
	public final static byte NORMAL = 2;
	
	
	/**
	 * 上传视频
	 */
	public final static byte UPLOAD_VIDEO = 6;
	/**
	 * 查看文档详细
	 */
	public final static byte ALLOW_READ_DOC = 7;
	
	/**
	 * 上传文档以及下载教学体系
	 */
	public final static byte PAID_DOC_CODE = 8;
	
	/**
	 * 下载源码包
	 */
	public final static byte PAID_SITECODE = 9;
	
	/**
	 * 下载微信对接文档
	 */
	public final static byte DOC_TAIXIN_DOC_ROLE = 15;
	

	/**
	 * 正式版绮间短链
	 */
	public final static byte PAID_SITECODE_QIJIAN = 94;
	
	/**
	 * 正式版白金短链
	 */
	public final static byte PAID_SITECODE_BAIJIN = 95;
	
	/**
	 * 正式版tiochat-基础功能
	 */
	public final static byte PAID_TIOCHAT_BASE = 96;
}
