/*
 * Wires the china variant's platform services into the Hilt singleton graph. Each platform
 * interface resolves to its China implementation, so code that injects the interface never names
 * the variant. The class is abstract because @Binds methods must be abstract. IWXAPI is the one
 * dependency that needs construction code, so it is built by a @Provides method in the companion
 * object.
 */
package tech.zenreren.painless.di

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.zenreren.painless.platform.ChinaAnalyticsManager
import tech.zenreren.painless.platform.ChinaAuthManager
import tech.zenreren.painless.platform.ChinaChannelManager
import tech.zenreren.painless.platform.ChinaCrashManager
import tech.zenreren.painless.platform.ChinaDeviceIdManager
import tech.zenreren.painless.platform.ChinaPaymentManager
import tech.zenreren.painless.platform.IAnalyticsManager
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IChannelManager
import tech.zenreren.painless.platform.ICrashManager
import tech.zenreren.painless.platform.IDeviceIdManager
import tech.zenreren.painless.platform.IPaymentManager

/**
 * Flavor 模块
 *
 * 绑定 china 变种的各平台 Manager，并在此模块中暴露 IWXAPI 单例。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FlavorModule {

    companion object {
        @Provides
        @Singleton
        fun provideIWXAPI(@ApplicationContext context: Context): IWXAPI =
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
    }

    /**
     * These bindings carry no scope of their own, so whether one manager instance is shared
     * depends on the implementation class's own scope annotation.
     */
    @Binds abstract fun bindAnalyticsManager(impl: ChinaAnalyticsManager): IAnalyticsManager
    @Binds abstract fun bindCrashManager(impl: ChinaCrashManager): ICrashManager
    @Binds abstract fun bindChannelManager(impl: ChinaChannelManager): IChannelManager
    @Binds abstract fun bindAuthManager(impl: ChinaAuthManager): IAuthManager
    @Binds abstract fun bindPaymentManager(impl: ChinaPaymentManager): IPaymentManager
    @Binds abstract fun bindDeviceIdManager(impl: ChinaDeviceIdManager): IDeviceIdManager
}
