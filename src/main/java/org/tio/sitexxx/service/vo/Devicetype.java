/*
 * Device types, each with its byte code, from 1 for PC to 4 for iOS.
 */
package org.tio.sitexxx.service.vo;

/**
 * 设备类型
 */
public enum Devicetype {
	PC((byte) 1), H5((byte) 2), ANDROID((byte) 3), IOS((byte) 4);

	private final Byte value;

	Devicetype(Byte value) {
		this.value = value;
	}

	public Byte getValue() {
		return value;
	}
}
