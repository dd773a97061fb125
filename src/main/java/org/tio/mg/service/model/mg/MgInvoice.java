package org.tio.mg.service.model.mg;

import org.tio.mg.service.model.mg.base.BaseMgInvoice;

@SuppressWarnings("serial")
public class MgInvoice extends BaseMgInvoice<MgInvoice> {
  /**
   * Shared instance for queries only; create a new MgInvoice to hold row data.
   */
  public static final MgInvoice dao = new MgInvoice().dao();

}
