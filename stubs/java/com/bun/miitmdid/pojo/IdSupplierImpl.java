/*
 * Stand-in for the MSA OAID SDK's default supplier (com.bun.miitmdid, not served): no identifier.
 */
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
  @Override
  public boolean isSupported() {
    return false;
  }

  @Override
  public boolean isLimited() {
    return false;
  }

  @Override
  public String getOAID() {
    return "";
  }
}
