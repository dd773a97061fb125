package org.tio.mg.service;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.tio.jfinal.kit.Ret;
import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.mg.service.init.JfInit;

/**
 * Tests on the MariaDB that scripts/db.sh makes, started through the project's init. Rows are
 * deleted, not truncated, so ids never repeat within a run and the in-process caches stay right.
 */
public abstract class DbTest {

	@BeforeClass
	public static void initDataLayer() throws Exception {
		JfInit.init();
	}

	protected static void clear(String configName, String... tables) {
		for (String table : tables) {
			Db.use(configName).update("delete from " + table);
		}
	}

	@SuppressWarnings("unchecked")
	protected static <T> T data(Ret ret) {
		assertTrue(String.valueOf(ret), ret.isOk());
		return (T) ret.get("data");
	}

	protected static String failMsg(Ret ret) {
		assertTrue(String.valueOf(ret), ret.isFail());
		return (String) ret.get("msg");
	}
}
