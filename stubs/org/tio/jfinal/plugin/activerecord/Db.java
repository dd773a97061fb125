// Stand-in for the maker's Db (outside code, not shipped here): JFinal's Db, whose main config is the first one started.
package org.tio.jfinal.plugin.activerecord;

import java.util.Map;

@SuppressWarnings("rawtypes")
public class Db {

	public static DbPro use(String configName) {
		return new DbPro(com.jfinal.plugin.activerecord.Db.use(configName));
	}

	public static boolean tx(IAtom atom) {
		return com.jfinal.plugin.activerecord.Db.tx(atom::run);
	}

	public static DbTemplate template(String key, Map data) {
		return new DbTemplate(com.jfinal.plugin.activerecord.Db.template(key, data));
	}
}
