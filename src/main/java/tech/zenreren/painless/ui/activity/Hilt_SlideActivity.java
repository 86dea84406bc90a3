/*
 * Abstract base that sets SlideActivity's exoPlayer before that subclass's onCreate body runs. The
 * constructor ties inject to context availability, and inject takes the player from the
 * singletonComponent of a component reached through a lazily built T0.b. When the application is a
 * V0.b, onCreate keeps a T0.k_2 from that manager and may set its a field, which onDestroy clears.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import tech.zenreren.painless.AppComponent;
import tech.zenreren.painless.AppSingletonComponent;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_SlideActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements V0.b {
	/**
	 * Volatile, so an unlocked read sees either null or a complete manager.
	 */
	private volatile T0.b componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private T0.k_2 savedStateHandleHolder;

	public V0.b componentManager() {
		return getComponentManager();
	}

	public final T0.b getComponentManager() {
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
		// The flag makes repeat calls no-ops; the casts throw ClassCastException unless this is a
		// SlideActivity and the component is an AppComponent.
		if (!injected) {
			injected = true;
			SlideComponent component =
					((SlideComponent) generatedComponent());
			SlideActivity activity = (SlideActivity) this;
			AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
			activity.exoPlayer = (ExoPlayer) singletonComponent.exoPlayer.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx this super call fires the context-available listener, so exoPlayer is set
		// before the rest of onCreate.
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

		// Null when the V0.b branch was skipped; otherwise nulling a releases the stored creation
		// extras.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a = null;
		}
	}
}
