package org.tio.mg.service.model.mg;

import org.tio.mg.service.model.mg.base.BaseMgReimburseCode;

@SuppressWarnings("serial")
public class MgReimburseCode extends BaseMgReimburseCode<MgReimburseCode> {
  /**
   * Shared instance for queries only; create a new MgReimburseCode to hold row data.
   */
  public static final MgReimburseCode dao = new MgReimburseCode().dao();

}
