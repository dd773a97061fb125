// Stand-in for the maker's SqlPara (outside code, not shipped here): JFinal's SqlPara under the maker's name.
package org.tio.jfinal.plugin.activerecord;

@SuppressWarnings("serial")
public class SqlPara extends com.jfinal.plugin.activerecord.SqlPara {

	static SqlPara of(com.jfinal.plugin.activerecord.SqlPara sqlPara) {
		SqlPara ret = new SqlPara();
		ret.setSql(sqlPara.getSql());
		for (Object para : sqlPara.getPara()) {
			ret.addPara(para);
		}
		return ret;
	}
}
