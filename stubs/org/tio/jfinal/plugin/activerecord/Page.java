// Stand-in for the maker's Page (outside code, not shipped here): JFinal's Page under the maker's name.
package org.tio.jfinal.plugin.activerecord;

import java.util.List;

@SuppressWarnings("serial")
public class Page<T> extends com.jfinal.plugin.activerecord.Page<T> {

	public Page(List<T> list, int pageNumber, int pageSize, int totalPage, int totalRow) {
		super(list, pageNumber, pageSize, totalPage, totalRow);
	}
}
