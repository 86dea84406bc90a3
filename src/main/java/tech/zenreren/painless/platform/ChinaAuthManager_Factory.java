/*
 * Builds ChinaAuthManager instances around an IWXAPI taken from wxApiProvider. Each create() call
 * makes a new factory. get() asks the provider again on every call, so each manager receives
 * whatever IWXAPI the provider returns at that moment.
 */
package tech.zenreren.painless.platform;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.tencent.mm.opensdk.openapi.IWXAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChinaAuthManager_Factory implements Factory<ChinaAuthManager> {
  private final Provider<IWXAPI> wxApiProvider;

  @Override
  public ChinaAuthManager get() {
    // The cast throws ClassCastException if the provider returns anything other than an IWXAPI.
    return newInstance((IWXAPI) wxApiProvider.get());
  }

  public ChinaAuthManager_Factory(Provider<IWXAPI> wxApiProvider) {
    this.wxApiProvider = wxApiProvider;
  }

  public static ChinaAuthManager_Factory create(Provider<IWXAPI> wxApiProvider) {
    return new ChinaAuthManager_Factory(wxApiProvider);
  }

  public static ChinaAuthManager newInstance(IWXAPI wxApi) {
    return new ChinaAuthManager(wxApi);
  }
}
