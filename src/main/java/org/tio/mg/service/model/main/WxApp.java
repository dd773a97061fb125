/*
 * App model over BaseWxApp; adds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxApp;

@SuppressWarnings("serial")
public class WxApp extends BaseWxApp<WxApp> {
	public static final WxApp dao = new WxApp().dao();

}
