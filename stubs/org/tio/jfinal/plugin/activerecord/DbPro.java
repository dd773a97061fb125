// Stand-in for the maker's DbPro (outside code, not shipped here): JFinal's DbPro of one config, giving the maker's types.
package org.tio.jfinal.plugin.activerecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class DbPro {

	private final com.jfinal.plugin.activerecord.DbPro db;

	DbPro(com.jfinal.plugin.activerecord.DbPro db) {
		this.db = db;
	}

	static List<Record> records(List<com.jfinal.plugin.activerecord.Record> list) {
		List<Record> ret = new ArrayList<>(list.size());
		for (com.jfinal.plugin.activerecord.Record record : list) {
			ret.add(Record.of(record));
		}
		return ret;
	}

	public int update(String sql, Object... paras) {
		return db.update(sql, paras);
	}

	public int update(SqlPara sqlPara) {
		return db.update(sqlPara);
	}

	public Page<Record> paginate(int pageNumber, int pageSize, SqlPara sqlPara) {
		com.jfinal.plugin.activerecord.Page<com.jfinal.plugin.activerecord.Record> page = db.paginate(pageNumber, pageSize, sqlPara);
		return new Page<>(records(page.getList()), page.getPageNumber(), page.getPageSize(), page.getTotalPage(), page.getTotalRow());
	}

	public List<Record> find(String sql, Object... paras) {
		return records(db.find(sql, paras));
	}

	public List<Record> find(SqlPara sqlPara) {
		return records(db.find(sqlPara));
	}

	public Record findFirst(String sql, Object... paras) {
		return Record.of(db.findFirst(sql, paras));
	}

	public Record findFirst(SqlPara sqlPara) {
		return Record.of(db.findFirst(sqlPara));
	}

	public Double queryDouble(String sql, Object... paras) {
		return db.queryDouble(sql, paras);
	}

	public boolean tx(IAtom atom) {
		return db.tx(atom::run);
	}

	public SqlPara getSqlPara(String key, Map data) {
		return SqlPara.of(db.getSqlPara(key, data));
	}

	public DbTemplate template(String key, Map data) {
		return new DbTemplate(db.template(key, data));
	}
}
