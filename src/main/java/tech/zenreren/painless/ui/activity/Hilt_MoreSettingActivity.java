/*
 * Abstract base that sets MoreSettingActivity's authManager before that subclass's onCreate body
 * runs. The constructor registers inject for context availability, and inject reads the value from
 * the singletonComponent reached through a lazily created ActivityComponentManager. When the application is a GeneratedComponentManager,
 * onCreate keeps a SavedStateHandleHolder from that manager and may set its creation extras; onDestroy clears them.
 */
package tech.zenreren.painless.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import tech.zenreren.painless.ActivityComponentImpl;
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_MoreSettingActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so an unlocked reader cannot see a half-built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	public GeneratedComponentManager<?> componentManager() {
		return getComponentManager();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: the second test under the lock prevents two managers when
		// threads race on first use.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public Hilt_MoreSettingActivity() {
		// Inject dependencies as soon as a context is available.
		addOnContextAvailableListener(context -> inject());
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		// Setting the flag first makes later calls no-ops; the casts fail with ClassCastException
		// if this is not a MoreSettingActivity.
		if (!injected) {
			injected = true;
			MoreSettingComponent component =
					((MoreSettingComponent) generatedComponent());
			MoreSettingActivity activity = (MoreSettingActivity) this;
			SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
			activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx this super call fires the context-available listener, so authManager is
		// already assigned here.
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder =
					getComponentManager().getSavedStateHandleHolder();

			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		// The holder is null if the GeneratedComponentManager branch never ran; otherwise clearing a releases the
		// stored extras.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
