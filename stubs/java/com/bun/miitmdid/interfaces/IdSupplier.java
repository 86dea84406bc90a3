/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served; it needs the device's vendor
 * identifier service and the native msaoaidsec library): what the SDK hands back.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
  boolean isSupported();

  boolean isLimited();

  String getOAID();
}
