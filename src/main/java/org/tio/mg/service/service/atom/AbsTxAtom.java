/*
 * Makes the inherited run call delegate directly to the abstract noTxRun, returning its boolean
 * result.
 */
package org.tio.mg.service.service.atom;

import java.sql.SQLException;

public abstract class AbsTxAtom extends AbsAtom {
	
	/** 
	 * 不要事务
	 */
	public abstract boolean noTxRun() ;

	@Override
	public boolean run() throws SQLException {
		return this.noTxRun();
	}

	
}
