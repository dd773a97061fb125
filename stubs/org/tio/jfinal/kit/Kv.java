// Stand-in for the maker's Kv (outside code, not shipped here): a map of template parameters.
package org.tio.jfinal.kit;

import java.util.HashMap;

@SuppressWarnings("serial")
public class Kv extends HashMap<Object, Object> {

	public static Kv create() {
		return new Kv();
	}

	public static Kv by(Object key, Object value) {
		return new Kv().set(key, value);
	}

	public Kv set(Object key, Object value) {
		put(key, value);
		return this;
	}
}
