// Stand-in for the maker's CacheUtils (outside code, not shipped here): read through a cache, making the value on a miss.
package org.tio.utils.cache;

import java.io.Serializable;

public class CacheUtils {

	/** Kept in the cache for a key whose creator gave null, so the creator is not asked again. */
	private static final String NULL = "__cache_null__";

	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T get(ICache cache, String key, boolean putTempToCacheIfNull, FirsthandCreater<T> firsthandCreater) {
		Serializable ret = cache.get(key);
		if (ret == null) {
			synchronized (cache) {
				ret = cache.get(key);
				if (ret == null) {
					ret = firsthandCreater.create();
					if (ret != null) {
						cache.put(key, ret);
					} else if (putTempToCacheIfNull) {
						cache.put(key, NULL);
					}
				}
			}
		}
		return NULL.equals(ret) ? null : (T) ret;
	}
}
