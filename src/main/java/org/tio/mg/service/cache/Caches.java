/*
 * Keeps one in-process ICache per cache name. The cache is created on the first request for a name
 * and shared by every later caller of that name. Each cache is a ConcurrentHashMap from string
 * keys to serializable values, and nothing in it expires or is evicted.
 */
package org.tio.mg.service.cache;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.tio.utils.cache.ICache;

/**
 * 进程内缓存，每个名字一个
 */
public class Caches {

	private static final Map<String, ICache> CACHES = new ConcurrentHashMap<>();

	public static ICache getCache(String cacheName) {
		// computeIfAbsent is atomic on the ConcurrentHashMap, so two threads asking for the same
		// new name get one shared cache.
		return CACHES.computeIfAbsent(cacheName, k -> new MapCache());
	}

	private static class MapCache implements ICache {

		private final Map<String, Serializable> map = new ConcurrentHashMap<>();

		@Override
		public Serializable get(String key) {
			return map.get(key);
		}

		@Override
		public <T> T get(String key, Class<T> clazz) {
			// clazz.cast passes a missing key through as null and throws ClassCastException when
			// the stored value is of another type.
			return clazz.cast(map.get(key));
		}

		@Override
		public void put(String key, Serializable value) {
			map.put(key, value);
		}

		@Override
		public void remove(String key) {
			map.remove(key);
		}
	}
}
