// Stand-in for the maker's network framework (outside code, not shipped here): a server's name and its connections by ip.
package org.tio.core;

import org.tio.core.maintain.Ips;

public class TioConfig {

	public final Ips ips = new Ips();

	private final String name;

	public TioConfig(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
