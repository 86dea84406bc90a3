/*
 * Abstract base that fills GuideActivity's authManager, json and exoPlayer fields before that
 * subclass's onCreate body runs. The constructor ties inject to context availability, and inject
 * reads these values from the singletonComponent of a component obtained through a lazily built
 * T0.b. When the application is a V0.b, onCreate keeps a T0.k_2 from that manager and may set its
 * a field, which onDestroy clears.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.serialization.json.Json;

import tech.zenreren.painless.AppComponent;
import tech.zenreren.painless.AppSingletonComponent;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_GuideActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements V0.b {
	/**
	 * Volatile so that a read outside the lock sees either null or a fully built manager.
	 */
	private volatile T0.b componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private T0.k_2 savedStateHandleHolder;

	public V0.b componentManager() {
		return getComponentManager();
	}

	public final T0.b getComponentManager() {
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

	public T0.b createComponentManager() {
		return new T0.b(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return S0.d.a(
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
			AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
			activity.authManager = (IAuthManager) singletonComponent.authManager.get();
			activity.json = (Json) singletonComponent.json.get();
			activity.exoPlayer = (ExoPlayer) singletonComponent.exoPlayer.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate comes first because in androidx it fires the context-available listener,
		// which performs injection.
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof V0.b) {
			savedStateHandleHolder =
					getComponentManager().b();

			if (savedStateHandleHolder.a()) {
				savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
			}
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		// Null if the application was not a V0.b; otherwise the stored extras are released as the
		// activity is destroyed.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a = null;
		}
	}
}
