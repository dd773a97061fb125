// Stand-in for the maker's FirsthandCreater (outside code, not shipped here): makes a value on a cache miss.
package org.tio.utils.cache;

public interface FirsthandCreater<T> {
	T create();
}
