/*
 * Abstract base that sets SlideActivity's exoPlayer before that subclass's onCreate body runs. The
 * constructor ties inject to context availability, and inject takes the player from the
 * singletonComponent of a component reached through a lazily built ActivityComponentManager. When the application is a
 * GeneratedComponentManager, onCreate keeps a SavedStateHandleHolder from that manager and may set its creation extras, which onDestroy clears.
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

import tech.zenreren.painless.ActivityComponentImpl;
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_SlideActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile, so an unlocked read sees either null or a complete manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	public GeneratedComponentManager<?> componentManager() {
		return getComponentManager();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: the inner null test under the lock ensures only one manager
		// exists even when threads race.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public Hilt_SlideActivity() {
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
		// The flag makes repeat calls no-ops; the casts throw ClassCastException unless this is a
		// SlideActivity and the component is an ActivityComponentImpl.
		if (!injected) {
			injected = true;
			SlideComponent component =
					((SlideComponent) generatedComponent());
			SlideActivity activity = (SlideActivity) this;
			SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
			activity.exoPlayer = (ExoPlayer) singletonComponent.exoPlayerProvider.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx this super call fires the context-available listener, so exoPlayer is set
		// before the rest of onCreate.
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

		// Null when the GeneratedComponentManager branch was skipped; otherwise nulling a releases the stored creation
		// extras.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
