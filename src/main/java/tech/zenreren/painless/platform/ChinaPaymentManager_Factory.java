/*
 * Constructs ChinaPaymentManager instances around an IWXAPI from wxApiProvider. The provider is
 * read on each get(), not at construction, so every new manager receives the provider's current
 * value.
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
public final class ChinaPaymentManager_Factory implements Factory<ChinaPaymentManager> {
  private final Provider<IWXAPI> wxApiProvider;

  @Override
  public ChinaPaymentManager get() {
    // The cast throws ClassCastException if the provider yields anything other than an IWXAPI; a
    // null provider passes the constructor and only fails here.
    return newInstance((IWXAPI) wxApiProvider.get());
  }

  public ChinaPaymentManager_Factory(Provider<IWXAPI> wxApiProvider) {
    this.wxApiProvider = wxApiProvider;
  }

  public static ChinaPaymentManager_Factory create(Provider<IWXAPI> wxApiProvider) {
    return new ChinaPaymentManager_Factory(wxApiProvider);
  }

  public static ChinaPaymentManager newInstance(IWXAPI wxApi) {
    return new ChinaPaymentManager(wxApi);
  }
}
