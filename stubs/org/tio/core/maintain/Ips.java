// Stand-in for the maker's network framework (outside code, not shipped here): the connections of each ip.
package org.tio.core.maintain;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.tio.core.ChannelContext;
import org.tio.core.TioConfig;
import org.tio.utils.lock.SetWithLock;

public class Ips {

	private final Map<String, SetWithLock<ChannelContext>> ipmap = new ConcurrentHashMap<>();

	public void bind(String ip, ChannelContext channelContext) {
		ipmap.computeIfAbsent(ip, k -> new SetWithLock<>(new HashSet<>())).handle(set -> set.add(channelContext));
	}

	/** The connections of an ip, or null when it has none. */
	public SetWithLock<ChannelContext> clients(TioConfig tioConfig, String ip) {
		return ipmap.get(ip);
	}
}
