package org.tio.mg.service.model.mg;

import org.tio.jfinal.plugin.activerecord.ActiveRecordPlugin;

public class _MappingKit {
  /**
   * Registers the tio_mg tables of invoices and reimbursements, all keyed by id. Call this before
   * the plugin starts.
   */
  public static void mapping(ActiveRecordPlugin arp) {
    arp.addMapping("mg_invoice", "id", MgInvoice.class);
    arp.addMapping("mg_invoice_reimbursement", "id", MgInvoiceReimbursement.class);
    arp.addMapping("mg_reimburse_code", "id", MgReimburseCode.class);
    arp.addMapping("mg_user", "id", MgUser.class);
  }
}
