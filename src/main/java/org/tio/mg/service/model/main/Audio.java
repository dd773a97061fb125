/*
 * Audio record model extending BaseAudio, adding only one shared static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseAudio;

@SuppressWarnings("serial")
public class Audio extends BaseAudio<Audio> {
	public static final Audio dao = new Audio().dao();

}
