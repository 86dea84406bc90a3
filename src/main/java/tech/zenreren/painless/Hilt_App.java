/*
 * Fills the application's injected fields from the app-level dependency component when the
 * application is created. onCreate calls hiltInternalInject, which casts the object from
 * generatedComponent to SingletonComponentImpl and copies providers out of it. Eight worker providers go
 * into a map that becomes App.workerFactory, and four platform managers are fetched and stored on
 * App. The injected flag makes any later call do nothing, so these fields are written once per
 * application object.
 */
package tech.zenreren.painless;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import supplier.AppComponentSupplier;

import tech.zenreren.painless.platform.IAnalyticsManager;
import tech.zenreren.painless.platform.IChannelManager;
import tech.zenreren.painless.platform.ICrashManager;
import tech.zenreren.painless.platform.IDeviceIdManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
	/**
	 * Built together with the application itself; generatedComponent delegates to this object, so
	 * every caller reaches the component through this one field.
	 */
	private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

	public ApplicationComponentManager componentManager() {
		return getComponentManager();
	}

	public final ApplicationComponentManager getComponentManager() {
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().generatedComponent();
	}

	public void hiltInternalInject() {
		// Only the first call injects; a repeated call, whether direct or from onCreate, returns
		// without touching the fields.
		if (!this.injected) {
			this.injected = true;
			App app = ((App) this);
			// The cast throws ClassCastException if the component object is not a SingletonComponentImpl.
			SingletonComponentImpl component = (SingletonComponentImpl) generatedComponent();

			// Each key is a worker's fully qualified class name, so moving or renaming a worker
			// class without updating its key leaves that worker without a provider. The expected
			// size of 8 matches the eight entries.
			app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
					ImmutableMap.<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>builderWithExpectedSize(
									8)
							.put("tech.zenreren.painless.work.AudioDownloadWorker",
									component.audioDownloadWorkerProvider)
							.put("tech.zenreren.painless.work.FileImportWorker",
									component.fileImportWorkerProvider)
							.put("tech.zenreren.painless.work.FsrsMigrationWorker",
									component.fsrsMigrationWorkerProvider)
							.put("tech.zenreren.painless.work.GenerateArticleListWorker",
									component.generateArticleListWorkerProvider)
							.put("tech.zenreren.painless.work.InitCurrentDictWorker",
									component.initCurrentDictWorkerProvider)
							.put("tech.zenreren.painless.work.LearnRecordWorker",
									component.learnRecordWorkerProvider)
							.put("tech.zenreren.painless.work.PersonalArticleWorker",
									component.personalArticleWorkerProvider)
							.put("tech.zenreren.painless.work.QiNiuTokenWorker",
									component.qiNiuTokenWorkerProvider)
							.buildOrThrow());
			// Each get() runs here, before super.onCreate, so the managers are resolved at
			// startup.
			app.crashManager = component.crashManagerProvider.get();
			app.analyticsManager = component.analyticsManagerProvider.get();
			app.deviceIdManager = component.deviceIdManagerProvider.get();
			app.channelManager = component.channelManagerProvider.get();
		}
	}

	private boolean injected = false;

	@Override
	public void onCreate() {
		// Injection has to come before super.onCreate so the fields are already set when the rest
		// of creation runs.
		hiltInternalInject();
		super.onCreate();
	}
}
