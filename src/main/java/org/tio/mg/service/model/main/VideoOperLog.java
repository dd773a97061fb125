/*
 * Video operation log model over BaseVideoOperLog; adds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseVideoOperLog;

@SuppressWarnings("serial")
public class VideoOperLog extends BaseVideoOperLog<VideoOperLog> {
	public static final VideoOperLog dao = new VideoOperLog().dao();

}
