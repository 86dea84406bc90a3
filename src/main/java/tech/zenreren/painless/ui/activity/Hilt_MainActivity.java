/*
 * Abstract base that assigns MainActivity's authManager, paymentManager and exoPlayer before that
 * subclass's onCreate body runs. The constructor ties inject to context availability, and inject
 * reads each value from the singletonComponent of a component reached through a lazily built T0.b.
 * When the application is a V0.b, onCreate keeps a T0.k_2 from that manager and may set its a
 * field, which onDestroy clears.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import tech.zenreren.painless.AppComponent;
import tech.zenreren.painless.AppSingletonComponent;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_MainActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements V0.b {
	/**
	 * Volatile, so a read outside the lock sees either null or a complete manager.
	 */
	private volatile T0.b componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private T0.k_2 savedStateHandleHolder;

	public V0.b componentManager() {
		return getComponentManager();
	}

	public final T0.b getComponentManager() {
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
		// The flag keeps repeat calls from reassigning fields; the casts throw ClassCastException
		// unless this is a MainActivity and the component is an AppComponent.
		if (!injected) {
			injected = true;
			MainComponent component =
					((MainComponent) generatedComponent());
			MainActivity activity = (MainActivity) this;
			AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
			activity.authManager = (IAuthManager) singletonComponent.authManager.get();
			activity.paymentManager = (IPaymentManager) singletonComponent.paymentManager.get();
			activity.exoPlayer = (ExoPlayer) singletonComponent.exoPlayer.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx, super.onCreate dispatches the context-available listener, so the three
		// fields are set before this body continues.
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

		// Null when the application was not a V0.b; otherwise nulling a drops the stored creation
		// extras.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a = null;
		}
	}
}
