// Stand-in for the maker's ICache (outside code, not shipped here): a named key-value cache.
package org.tio.utils.cache;

import java.io.Serializable;

public interface ICache {

	Serializable get(String key);

	<T> T get(String key, Class<T> clazz);

	void put(String key, Serializable value);

	void remove(String key);
}
