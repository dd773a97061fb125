// Stand-in for the maker's Record (outside code, not shipped here): JFinal's Record under the maker's name.
package org.tio.jfinal.plugin.activerecord;

@SuppressWarnings("serial")
public class Record extends com.jfinal.plugin.activerecord.Record {

	static Record of(com.jfinal.plugin.activerecord.Record record) {
		if (record == null) {
			return null;
		}
		Record ret = new Record();
		ret.setColumns(record.getColumns());
		return ret;
	}
}
