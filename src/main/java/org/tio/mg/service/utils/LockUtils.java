package org.tio.mg.service.utils;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地锁
 */
public class LockUtils {

	private static final Map<String, Serializable> LOCKS = new ConcurrentHashMap<>();

	/**
	 * The same lock object for the same key and owner class.
	 */
	public static Serializable getLocalLockObj(String key, Object owner) {
		return LOCKS.computeIfAbsent(owner.getClass().getName() + ":" + key, k -> k);
	}
}
