/*
 * Hands out ChinaChannelManager objects. create() always returns the single factory stored in
 * InstanceHolder, which is built when that class is first accessed. get() delegates to
 * newInstance() and so constructs a new manager each time.
 */
package tech.zenreren.painless.platform;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChinaChannelManager_Factory implements Factory<ChinaChannelManager> {
  @Override
  public ChinaChannelManager get() {
    return newInstance();
  }

  public static ChinaChannelManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChinaChannelManager newInstance() {
    return new ChinaChannelManager();
  }

  public static final class InstanceHolder {
    static final ChinaChannelManager_Factory INSTANCE = new ChinaChannelManager_Factory();

    private InstanceHolder() {}
  }
}
