package org.tio.mg.service.model.mg;

import org.tio.mg.service.model.mg.base.BaseMgInvoiceReimbursement;

@SuppressWarnings("serial")
public class MgInvoiceReimbursement extends BaseMgInvoiceReimbursement<MgInvoiceReimbursement> {
  /**
   * Shared instance for queries only; create a new MgInvoiceReimbursement to hold row data.
   */
  public static final MgInvoiceReimbursement dao = new MgInvoiceReimbursement().dao();

}
