// Stand-in for the maker's ListWithLock (outside code, not shipped here): a list with its lock.
package org.tio.utils.lock;

import java.util.List;

@SuppressWarnings("serial")
public class ListWithLock<T> extends ObjWithLock<List<T>> {

	public ListWithLock(List<T> list) {
		super(list);
	}
}
