/*
 * The app's singleton dependency graph, written by hand in the shape Hilt generates (the build runs no
 * annotation processing). It holds one provider per binding that the di modules declare, the scoped
 * ones building their object once. ApplicationComponentManager hands it out as the app's component:
 * Hilt_App copies the worker and platform-manager providers from it, and the real Hilt managers reach
 * it through EntryPoints to build each activity's retained component, which in turn builds the
 * activity components and the view model components that create every view model.
 */
package tech.zenreren.painless

import android.app.Application
import androidx.hilt.work.WorkerAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.ListenableWorker
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.repository.ArticleRepository
import tech.zenreren.painless.data.repository.CustomDictRepository
import tech.zenreren.painless.data.repository.DictRepository
import tech.zenreren.painless.data.repository.LearnedRepository
import tech.zenreren.painless.data.repository.UserRepository
import tech.zenreren.painless.data.repository.WordsRepository
import tech.zenreren.painless.di.DatabaseModule
import tech.zenreren.painless.di.FlavorModule
import tech.zenreren.painless.di.NetworkModule
import tech.zenreren.painless.platform.ChinaAnalyticsManager_Factory
import tech.zenreren.painless.platform.ChinaAuthManager_Factory
import tech.zenreren.painless.platform.ChinaChannelManager_Factory
import tech.zenreren.painless.platform.ChinaCrashManager_Factory
import tech.zenreren.painless.platform.ChinaDeviceIdManager_Factory
import tech.zenreren.painless.platform.ChinaPaymentManager_Factory
import tech.zenreren.painless.platform.IAnalyticsManager
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IChannelManager
import tech.zenreren.painless.platform.ICrashManager
import tech.zenreren.painless.platform.IDeviceIdManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.vm.ArticleViewModel
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.vm.JoinProViewModel
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel
import tech.zenreren.painless.work.AudioDownloadWorker_AssistedFactory_Impl
import tech.zenreren.painless.work.FileImportWorker_AssistedFactory_Impl
import tech.zenreren.painless.work.FsrsMigrationWorker_AssistedFactory_Impl
import tech.zenreren.painless.work.GenerateArticleListWorker_AssistedFactory_Impl
import tech.zenreren.painless.work.InitCurrentDictWorker_AssistedFactory_Impl
import tech.zenreren.painless.work.LearnRecordWorker_AssistedFactory_Impl
import tech.zenreren.painless.work.PersonalArticleWorker_AssistedFactory_Impl
import tech.zenreren.painless.work.QiNiuTokenWorker_AssistedFactory_Impl

/** A @Singleton binding: built on first get(), then the same object every time. */
private fun <T> scoped(create: () -> T): Provider<T> {
    // lazy runs in its default synchronized mode, so two threads asking at once still get one
    // object; if create throws, nothing is stored and the next get() tries again.
    val value by lazy(create)
    return Provider { value }
}

/**
 * Built by AppComponentSupplier with the Application, the only context any provider receives. All
 * providers exist as soon as the graph does, but a scoped one builds nothing until its first
 * get().
 */
class SingletonComponentImpl(private val application: Application) :
    SingletonComponent,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    // NetworkModule
    @JvmField val jsonProvider: Provider<Json> = scoped { NetworkModule.provideJson() }
    /**
     * The OkHttpClient is made inside this lambda and used only for this Retrofit, so the user
     * service owns the one client this graph builds.
     */
    private val userServiceProvider = scoped {
        val client = NetworkModule.provideOkHttpClient(
            NetworkModule.provideMyHeaderInterceptor(),
            NetworkModule.provideOkHttpProfilerInterceptor(),
            NetworkModule.provideCustomDns()
        )
        // Retrofit gets jsonProvider.get(), so the first user service request also builds the
        // shared Json if nothing has yet.
        NetworkModule.provideUserService(NetworkModule.provideRetrofit(client, jsonProvider.get()))
    }
    /**
     * Its first get() builds the user service, and with it the HTTP client, if they do not exist
     * yet.
     */
    private val tokenRepositoryProvider = scoped { NetworkModule.providerTokenRepository(userServiceProvider.get()) }
    /**
     * One ExoPlayer for this graph, made from the Application context, so any holder of it shares
     * playback state.
     */
    @JvmField val exoPlayerProvider: Provider<ExoPlayer> =
        scoped { NetworkModule.provideExoPlayer(application) }

    // DatabaseModule
    @JvmField val appDataBaseProvider: Provider<AppDataBase> = scoped { DatabaseModule.provideAppDataBase(application) }
    private val extDictDatabaseProvider = scoped { DatabaseModule.provideExtDictDatabase(application) }
    /**
     * Not scoped: each get() calls provideExtDictDao again, but always on the one scoped database.
     */
    private val extDictDaoProvider = Provider { DatabaseModule.provideExtDictDao(extDictDatabaseProvider.get()) }

    // FlavorModule: the platform managers carry no scope, so every get() makes a new one.
    private val wxApiProvider = scoped { FlavorModule.provideIWXAPI(application) }
    /**
     * The auth and payment managers are new objects on each get(), yet all of them share one
     * IWXAPI because wxApiProvider is scoped.
     */
    @JvmField val authManagerProvider: Provider<out IAuthManager> = ChinaAuthManager_Factory.create(wxApiProvider)
    @JvmField val paymentManagerProvider: Provider<out IPaymentManager> = ChinaPaymentManager_Factory.create(wxApiProvider)
    @JvmField val crashManagerProvider: Provider<out ICrashManager> = ChinaCrashManager_Factory.create()
    @JvmField val analyticsManagerProvider: Provider<out IAnalyticsManager> = ChinaAnalyticsManager_Factory.create()
    /**
     * With no scope, App keeps the instance it was handed; getting one of these providers again
     * gives a different manager object.
     */
    @JvmField val deviceIdManagerProvider: Provider<out IDeviceIdManager> = ChinaDeviceIdManager_Factory.create()
    @JvmField val channelManagerProvider: Provider<out IChannelManager> = ChinaChannelManager_Factory.create()

    // The repositories, built from the DAOs (RepositoryModule binds the *RepositoryImpl classes, which stand twice)
    private val userRepositoryProvider = scoped { UserRepository(userServiceProvider.get()) }
    /**
     * Each repository takes the scoped database once and pulls its DAOs from it, so all
     * repositories share one database and one Json; LearnedRepository is shared by three view
     * models and two workers.
     */
    private val learnedRepositoryProvider = scoped {
        val db = appDataBaseProvider.get()
        LearnedRepository(
            db.learnedDictDao(), db.currentDictDao(), db.customDictDao(), extDictDaoProvider.get(),
            db.learnedRecordDao(), db, userServiceProvider.get(), jsonProvider.get()
        )
    }
    /**
     * DictRepository and WordsRepository take no user service, so building them does not create
     * the HTTP client.
     */
    private val dictRepositoryProvider = scoped {
        val db = appDataBaseProvider.get()
        DictRepository(extDictDaoProvider.get(), db.learnedDictDao(), db.customDictDao(), jsonProvider.get())
    }
    private val wordsRepositoryProvider = scoped {
        val db = appDataBaseProvider.get()
        WordsRepository(extDictDaoProvider.get(), db.learnedDictDao(), db.currentDictDao(), jsonProvider.get())
    }
    /**
     * Shared by ArticleViewModel and the article-list and personal-article workers.
     */
    private val articleRepositoryProvider = scoped {
        val db = appDataBaseProvider.get()
        ArticleRepository(
            db.learnedDictDao(), db.personalArticleDao(), extDictDaoProvider.get(), db.currentDictDao(),
            jsonProvider.get(), userServiceProvider.get()
        )
    }
    /**
     * Reached by three worker factories and two view models, so they all work against the same
     * instance.
     */
    private val customDictRepositoryProvider = scoped {
        val db = appDataBaseProvider.get()
        CustomDictRepository(
            db, extDictDaoProvider.get(), db.currentDictDao(), db.learnedDictDao(), db.customDictDao(),
            userServiceProvider.get(), jsonProvider.get()
        )
    }

    // The eight workers, keyed by class name in Hilt_App for hilt-work's HiltWorkerFactory.
    @JvmField val audioDownloadWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { AudioDownloadWorker_AssistedFactory_Impl() }
    /**
     * Each worker factory is scoped and is handed providers rather than built objects, so creating
     * a factory here calls get() on none of them.
     */
    @JvmField val fileImportWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { FileImportWorker_AssistedFactory_Impl(customDictRepositoryProvider) }
    @JvmField val fsrsMigrationWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { FsrsMigrationWorker_AssistedFactory_Impl(appDataBaseProvider) }
    @JvmField val generateArticleListWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { GenerateArticleListWorker_AssistedFactory_Impl(articleRepositoryProvider) }
    @JvmField val initCurrentDictWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { InitCurrentDictWorker_AssistedFactory_Impl(appDataBaseProvider, extDictDaoProvider, customDictRepositoryProvider) }
    @JvmField val learnRecordWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { LearnRecordWorker_AssistedFactory_Impl(learnedRepositoryProvider, customDictRepositoryProvider, appDataBaseProvider) }
    @JvmField val personalArticleWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { PersonalArticleWorker_AssistedFactory_Impl(articleRepositoryProvider, learnedRepositoryProvider) }
    /**
     * See tokenRepositoryProvider for what its first get() builds.
     */
    @JvmField val qiNiuTokenWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        scoped { QiNiuTokenWorker_AssistedFactory_Impl(tokenRepositoryProvider) }

    /** What the view models' constructors take; none of them asks for the SavedStateHandle. */
    private val viewModelProviders: Map<Class<*>, javax.inject.Provider<ViewModel>> = mapOf(
        MainViewModel::class.java to Provider {
            // These providers are unscoped: each get() makes a new view model from the shared
            // repositories; keeping one view model across configuration changes is left to the
            // ViewModelStore, not this graph.
            MainViewModel(
                learnedRepositoryProvider.get(), dictRepositoryProvider.get(), jsonProvider.get(), wordsRepositoryProvider.get()
            )
        },
        UserViewModel::class.java to Provider {
            // paymentManagerProvider is unscoped, so each UserViewModel gets its own payment
            // manager, though every one of them shares the scoped IWXAPI.
            UserViewModel(
                learnedRepositoryProvider.get(), userRepositoryProvider.get(), tokenRepositoryProvider.get(),
                paymentManagerProvider.get(), dictRepositoryProvider.get(), customDictRepositoryProvider.get()
            )
        },
        ArticleViewModel::class.java to Provider {
            ArticleViewModel(articleRepositoryProvider.get(), learnedRepositoryProvider.get(), jsonProvider.get())
        },
        CustomDictViewModel::class.java to Provider { CustomDictViewModel(customDictRepositoryProvider.get()) },
        JoinProViewModel::class.java to Provider { JoinProViewModel(userRepositoryProvider.get(), paymentManagerProvider.get()) },
    )

    /** The factory factory both ActivityComponentImpl and FragmentComponentImpl hand to DefaultViewModelFactories. */
    fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            viewModelProviders.mapValues { true },
            object : ViewModelComponentBuilder {
                // The factory above is given one true key per entry in viewModelProviders, so a
                // new view model class has to be added to that map for both the keys and the
                // providers to know it. Both setters here ignore their argument and return the
                // builder, since no provider reads the handle or lifecycle.
                override fun savedStateHandle(handle: SavedStateHandle) = this
                override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
                // A new component on each build(); it holds no state of its own and hands out this
                // graph's maps, so each one sees the same providers.
                override fun build(): ViewModelComponent = ViewModelComponentImpl()
            }
        )

    /** Hilt's @Multibinds set of the fragment context flag: nothing contributes, so the fix stays on. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * The holder is ignored; each build() gives a new retained component with its own lifecycle.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl()
    }

    /** Lives as long as an activity's ViewModelStore; hands out its activity components. */
    private inner class ActivityRetainedComponentImpl :
        ActivityRetainedComponent,
        GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * One RetainedLifecycleImpl per retained component, which Hilt's retained-component
         * manager reaches through the lifecycle entry point.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle() = lifecycle

        /**
         * activity() ignores the activity, because ActivityComponentImpl needs only the singleton
         * graph.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            override fun activity(activity: android.app.Activity) = this
            // The qualified this is needed: inside the object expression plain this is the
            // builder, and neither the builder nor the retained component is what
            // ActivityComponentImpl takes.
            override fun build() = ActivityComponentImpl(this@SingletonComponentImpl)
        }
    }

    /** Built by HiltViewModelFactory for each view model it creates. */
    private inner class ViewModelComponentImpl :
        ViewModelComponent,
        GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * The same map the factory keys came from, so every key marked true has a provider here.
         */
        override fun getHiltViewModelMap() = viewModelProviders

        /**
         * None of the five view models here is assisted, so this map is empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
