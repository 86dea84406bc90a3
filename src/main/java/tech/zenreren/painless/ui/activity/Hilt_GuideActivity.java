/*
 * Abstract base that fills GuideActivity's authManager, json and exoPlayer fields before that
 * subclass's onCreate body runs. The constructor ties inject to context availability, and inject
 * reads these values from the singletonComponent of a component obtained through a lazily built
 * ActivityComponentManager. When the application is a GeneratedComponentManager, onCreate keeps a SavedStateHandleHolder from that manager and may set its
 * creation extras, which onDestroy clears.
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
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.serialization.json.Json;

import tech.zenreren.painless.ActivityComponentImpl;
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_GuideActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so that a read outside the lock sees either null or a fully built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	public GeneratedComponentManager<?> componentManager() {
		return getComponentManager();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: only the first callers take the lock, and the second null test
		// keeps racing threads from creating two managers.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public Hilt_GuideActivity() {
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
		// The flag makes inject idempotent; each value comes from calling get on the matching
		// singletonComponent field.
		if (!injected) {
			injected = true;
			GuideComponent component =
					((GuideComponent) generatedComponent());
			GuideActivity activity = (GuideActivity) this;
			SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
			activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
			activity.json = (Json) singletonComponent.jsonProvider.get();
			activity.exoPlayer = (ExoPlayer) singletonComponent.exoPlayerProvider.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate comes first because in androidx it fires the context-available listener,
		// which performs injection.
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

		// Null if the application was not a GeneratedComponentManager; otherwise the stored extras are released as the
		// activity is destroyed.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
