// Stand-in for the maker's SetWithLock (outside code, not shipped here): a set with its lock.
package org.tio.utils.lock;

import java.util.Set;

@SuppressWarnings("serial")
public class SetWithLock<T> extends ObjWithLock<Set<T>> {

	public SetWithLock(Set<T> set) {
		super(set);
	}
}
