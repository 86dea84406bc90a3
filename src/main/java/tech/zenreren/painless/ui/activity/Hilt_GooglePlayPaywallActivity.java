/*
 * Abstract base that fills GooglePlayPaywallActivity's paymentManager and authManager fields
 * before that subclass's onCreate body runs. The constructor ties inject to context availability,
 * and inject gets its component through a T0.b that is built lazily, once. When the application is
 * a V0.b, onCreate keeps a T0.k_2 from that manager and may set its a field; onDestroy clears that
 * field.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import tech.zenreren.painless.AppComponent;
import tech.zenreren.painless.AppSingletonComponent;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_GooglePlayPaywallActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements V0.b {
	/**
	 * Volatile so a thread that reads it outside the lock sees either null or a fully built
	 * manager.
	 */
	private volatile T0.b componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private T0.k_2 savedStateHandleHolder;

	public V0.b componentManager() {
		return getComponentManager();
	}

	public final T0.b getComponentManager() {
		// Double-checked locking: the outer test skips the lock once the manager exists, and the
		// inner test stops two racing threads from each creating one, so createComponentManager
		// runs at most once per instance.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public Hilt_GooglePlayPaywallActivity() {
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
		// The flag turns repeat calls into no-ops; the casts throw ClassCastException if this is
		// not a GooglePlayPaywallActivity or the component is not an AppComponent.
		if (!injected) {
			injected = true;
			GooglePlayPaywallComponent component =
					((GooglePlayPaywallComponent) generatedComponent());
			GooglePlayPaywallActivity activity = (GooglePlayPaywallActivity) this;
			AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
			activity.paymentManager = (IPaymentManager) singletonComponent.paymentManager.get();
			activity.authManager = (IAuthManager) singletonComponent.authManager.get();
			
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx, super.onCreate dispatches the context-available listener, so inject has
		// already run when the code below executes.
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

		// Stays null when onCreate skipped the V0.b branch; otherwise nulling a drops the creation
		// extras stored there.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a = null;
		}
	}
}
