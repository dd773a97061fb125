// Stand-in for the maker's Model (outside code, not shipped here): JFinal's Model, whose SQL templates give the maker's SqlPara.
package org.tio.jfinal.plugin.activerecord;

import java.util.Map;

@SuppressWarnings({ "serial", "rawtypes" })
public abstract class Model<M extends Model> extends com.jfinal.plugin.activerecord.Model<M> {

	@Override
	public SqlPara getSqlPara(String key, Map data) {
		return SqlPara.of(super.getSqlPara(key, data));
	}
}
