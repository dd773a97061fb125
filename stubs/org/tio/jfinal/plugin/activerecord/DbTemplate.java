// Stand-in for the maker's DbTemplate (outside code, not shipped here): runs a JFinal SQL template.
package org.tio.jfinal.plugin.activerecord;

import java.util.List;

public class DbTemplate {

	private final com.jfinal.plugin.activerecord.DbTemplate template;

	DbTemplate(com.jfinal.plugin.activerecord.DbTemplate template) {
		this.template = template;
	}

	public List<Record> find() {
		return DbPro.records(template.find());
	}

	public Integer queryInt() {
		return template.queryInt();
	}
}
