/*
 * Produces a new ChinaCrashManager on each get() or newInstance() call. The factory holds no
 * state, so create() shares one instance, loaded lazily through the InstanceHolder class with its
 * private constructor.
 */
package tech.zenreren.painless.platform;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChinaCrashManager_Factory implements Factory<ChinaCrashManager> {
  @Override
  public ChinaCrashManager get() {
    return newInstance();
  }

  public static ChinaCrashManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChinaCrashManager newInstance() {
    return new ChinaCrashManager();
  }

  public static final class InstanceHolder {
    static final ChinaCrashManager_Factory INSTANCE = new ChinaCrashManager_Factory();

    private InstanceHolder() {}
  }
}
