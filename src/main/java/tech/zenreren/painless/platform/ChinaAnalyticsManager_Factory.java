/*
 * Supplies ChinaAnalyticsManager instances through a factory implementing Factory. create() always
 * returns the one shared factory held in InstanceHolder. get() and newInstance() build a new
 * manager on every call and never cache one.
 */
package tech.zenreren.painless.platform;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChinaAnalyticsManager_Factory implements Factory<ChinaAnalyticsManager> {
  @Override
  public ChinaAnalyticsManager get() {
    return newInstance();
  }

  public static ChinaAnalyticsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChinaAnalyticsManager newInstance() {
    return new ChinaAnalyticsManager();
  }

  public static final class InstanceHolder {
    static final ChinaAnalyticsManager_Factory INSTANCE = new ChinaAnalyticsManager_Factory();

    private InstanceHolder() {}
  }
}
