/*
 * Abstract base that assigns MainActivity's authManager, paymentManager and exoPlayer before that
 * subclass's onCreate body runs. The constructor ties inject to context availability, and inject
 * reads each value from the singletonComponent of a component reached through a lazily built ActivityComponentManager.
 * When the application is a GeneratedComponentManager, onCreate keeps a SavedStateHandleHolder from that manager and may set its a
 * field, which onDestroy clears.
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
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_MainActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile, so a read outside the lock sees either null or a complete manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	public GeneratedComponentManager<?> componentManager() {
		return getComponentManager();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: one lock acquisition on first use, then lock-free returns, with
		// createComponentManager called at most once per instance.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public Hilt_MainActivity() {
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
		// The flag keeps repeat calls from reassigning fields; the casts throw ClassCastException
		// unless this is a MainActivity and the component is an ActivityComponentImpl.
		if (!injected) {
			injected = true;
			MainComponent component =
					((MainComponent) generatedComponent());
			MainActivity activity = (MainActivity) this;
			SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
			activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
			activity.paymentManager = (IPaymentManager) singletonComponent.paymentManagerProvider.get();
			activity.exoPlayer = (ExoPlayer) singletonComponent.exoPlayerProvider.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx, super.onCreate dispatches the context-available listener, so the three
		// fields are set before this body continues.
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

		// Null when the application was not a GeneratedComponentManager; otherwise nulling a drops the stored creation
		// extras.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
