/*
 * Image model over BaseImg with a static dao and two groups of byte codes: where an image came
 * from and what status it has.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseImg;

@SuppressWarnings("serial")
public class Img extends BaseImg<Img> {
	public static final Img dao = new Img().dao();

	/**
	 * Source codes 1 to 5, one per upload path named in the comments below.
	 */
	public static interface ComeFrom {
		/**
		 * im上传
		 */
		byte IM_UPLOAD = 1;
		/**
		 * 博客里上传
		 */
		byte BLOG_UPLOAD = 2;
		/**
		 * 修改头像
		 */
		byte MODIFY_AVATAR = 3;
		/**
		 * 需求或案例上传
		 */
		byte CASE_UPLOAD = 4;
		/**
		 * 微信上传
		 */
		byte WX_UPLOAD = 5;
	}

	public static interface Status {
		byte NORMAL = 1;
		byte INVALID = 2;

	}
}
