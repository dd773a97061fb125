// Stand-in for the maker's WriteLockHandler (outside code, not shipped here): work done under a write lock.
package org.tio.utils.lock;

public interface WriteLockHandler<T> {
	void handler(T t);
}
