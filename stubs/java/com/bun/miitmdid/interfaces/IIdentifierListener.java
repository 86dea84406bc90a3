/*
 * Stand-in for the MSA OAID SDK's result callback (com.bun.miitmdid, not served).
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
  void onSupport(IdSupplier supplier);
}
