/*
 * Creates ChinaDeviceIdManager objects with no arguments, one per get() call. create() returns the
 * lone factory kept in InstanceHolder, whose private constructor stops any other holder from being
 * made.
 */
package tech.zenreren.painless.platform;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChinaDeviceIdManager_Factory implements Factory<ChinaDeviceIdManager> {
  @Override
  public ChinaDeviceIdManager get() {
    return newInstance();
  }

  public static ChinaDeviceIdManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChinaDeviceIdManager newInstance() {
    return new ChinaDeviceIdManager();
  }

  public static final class InstanceHolder {
    static final ChinaDeviceIdManager_Factory INSTANCE = new ChinaDeviceIdManager_Factory();

    private InstanceHolder() {}
  }
}
