/*
 * IP info model over BaseIpInfo; adds only a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseIpInfo;

@SuppressWarnings("serial")
public class IpInfo extends BaseIpInfo<IpInfo> {
	public static final IpInfo dao = new IpInfo().dao();

}
