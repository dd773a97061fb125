// Stand-in for the maker's Resp (outside code, not shipped here): an ok/fail answer with a message.
package org.tio.utils.resp;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Resp implements Serializable {

	private final boolean ok;

	private final String msg;

	private Resp(boolean ok, String msg) {
		this.ok = ok;
		this.msg = msg;
	}

	public static Resp ok() {
		return new Resp(true, null);
	}

	public static Resp fail() {
		return new Resp(false, null);
	}

	public static Resp fail(String msg) {
		return new Resp(false, msg);
	}

	public boolean isOk() {
		return ok;
	}

	public String getMsg() {
		return msg;
	}
}
