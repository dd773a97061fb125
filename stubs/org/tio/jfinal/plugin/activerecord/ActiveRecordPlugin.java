// Stand-in for the maker's ActiveRecordPlugin (outside code, not shipped here): JFinal's plugin under the maker's name.
package org.tio.jfinal.plugin.activerecord;

import javax.sql.DataSource;

public class ActiveRecordPlugin extends com.jfinal.plugin.activerecord.ActiveRecordPlugin {

	public ActiveRecordPlugin(String configName, DataSource dataSource) {
		super(configName, dataSource);
	}
}
