/*
 * Starts the data layer once per process with two ActiveRecord plugins, one per config name, each
 * on a MariaDB data source whose url, user and password come from getConf. Each plugin gets its
 * SQL template and model mappings before it is started.
 */
package org.tio.mg.service.init;

import java.sql.SQLException;

import org.mariadb.jdbc.MariaDbDataSource;
import org.tio.jfinal.plugin.activerecord.ActiveRecordPlugin;
import org.tio.mg.service.service.conf.MgConfService;

import com.jfinal.kit.PropKit;
import com.jfinal.template.source.ClassPathSourceFactory;

/**
 * 启动数据层：先连tio_site_main（主数据源，Db.tx和Db.template用它），再连tio_mg，配置取自app.properties
 */
public class JfInit {

	private static boolean inited = false;

	/**
	 * A setting of app.properties; a system property of the same name overrides it.
	 */
	public static String getConf(String key) {
		// For the key tio_mg.url, a -Dtio_mg.url=... system property wins over the properties
		// file.
		return System.getProperty(key, PropKit.use("app.properties").get(key));
	}

	public static synchronized void init() throws SQLException {
		// Together with synchronized, the flag makes later or concurrent calls return at once
		// after one full run. If any step throws, inited stays false and the next call starts
		// over.
		if (inited) {
			return;
		}
		ActiveRecordPlugin main = plugin("tio_site_main");
		main.addSqlTemplate("sql/wxfriend.sql");
		org.tio.mg.service.model.main._MappingKit.mapping(main);
		main.start();

		ActiveRecordPlugin mg = plugin("tio_mg");
		mg.addSqlTemplate("sql/invoice.sql");
		org.tio.mg.service.model.mg._MappingKit.mapping(mg);
		org.tio.mg.service.model.stat._MappingKit.mapping(mg);
		mg.start();
		inited = true;
	}

	private static ActiveRecordPlugin plugin(String configName) throws SQLException {
		// Keys are the config name plus a suffix, for example tio_site_main.url and
		// tio_site_main.user.
		MariaDbDataSource dataSource = new MariaDbDataSource(getConf(configName + ".url"));
		dataSource.setUser(getConf(configName + ".user"));
		dataSource.setPassword(getConf(configName + ".password"));
		ActiveRecordPlugin arp = new ActiveRecordPlugin(configName, dataSource);
		arp.getEngine().setSourceFactory(new ClassPathSourceFactory());
		// the chat history template reads its limit from the conf table
		arp.getEngine().addSharedStaticMethod(MgConfService.class);
		return arp;
	}
}
