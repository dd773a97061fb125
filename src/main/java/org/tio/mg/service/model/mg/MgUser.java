package org.tio.mg.service.model.mg;

import org.tio.mg.service.model.mg.base.BaseMgUser;

@SuppressWarnings("serial")
public class MgUser extends BaseMgUser<MgUser> {
  /**
   * Shared instance for queries only; create a new MgUser to hold row data.
   */
  public static final MgUser dao = new MgUser().dao();

}
