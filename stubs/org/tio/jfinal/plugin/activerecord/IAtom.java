// Stand-in for the maker's IAtom (outside code, not shipped here): the body of a transaction.
package org.tio.jfinal.plugin.activerecord;

import java.sql.SQLException;

@FunctionalInterface
public interface IAtom {
	boolean run() throws SQLException;
}
