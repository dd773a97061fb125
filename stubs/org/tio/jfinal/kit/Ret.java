// Stand-in for the maker's Ret (outside code, not shipped here): a result map with an ok/fail state.
package org.tio.jfinal.kit;

import java.util.HashMap;

@SuppressWarnings("serial")
public class Ret extends HashMap<Object, Object> {

	private static final String STATE = "state";

	public static Ret ok() {
		return new Ret().set(STATE, "ok");
	}

	public static Ret fail() {
		return new Ret().set(STATE, "fail");
	}

	public Ret set(Object key, Object value) {
		put(key, value);
		return this;
	}

	public boolean isOk() {
		return "ok".equals(get(STATE));
	}

	public boolean isFail() {
		return !isOk();
	}
}
