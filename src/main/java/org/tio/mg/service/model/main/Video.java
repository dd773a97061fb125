/*
 * Video model over BaseVideo whose body holds only byte status codes and a single upload source
 * code.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseVideo;

@SuppressWarnings("serial")
public class Video extends BaseVideo<Video> {

	public static interface Status {
		byte NORMAL = 1;
		byte INVALID = 2;

	}

	public static interface ComeFrom {
		/**
		 * im上传
		 */
		byte IM_UPLOAD = 1;
	}
}
