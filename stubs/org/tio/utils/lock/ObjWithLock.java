// Stand-in for the maker's ObjWithLock (outside code, not shipped here): an object with its read-write lock.
package org.tio.utils.lock;

import java.io.Serializable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@SuppressWarnings("serial")
public class ObjWithLock<T> implements Serializable {

	private final T obj;

	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	public ObjWithLock(T obj) {
		this.obj = obj;
	}

	public T getObj() {
		return obj;
	}

	public void handle(WriteLockHandler<T> writeLockHandler) {
		lock.writeLock().lock();
		try {
			writeLockHandler.handler(obj);
		} finally {
			lock.writeLock().unlock();
		}
	}
}
