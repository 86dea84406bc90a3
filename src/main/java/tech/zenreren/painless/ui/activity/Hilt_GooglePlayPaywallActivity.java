/*
 * Abstract base that fills GooglePlayPaywallActivity's paymentManager and authManager fields
 * before that subclass's onCreate body runs. The constructor ties inject to context availability,
 * and inject gets its component through a ActivityComponentManager that is built lazily, once. When the application is
 * a GeneratedComponentManager, onCreate keeps a SavedStateHandleHolder from that manager and may set its creation extras; onDestroy clears that
 * field.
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
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_GooglePlayPaywallActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so a thread that reads it outside the lock sees either null or a fully built
	 * manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	public GeneratedComponentManager<?> componentManager() {
		return getComponentManager();
	}

	public final ActivityComponentManager getComponentManager() {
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
		// The flag turns repeat calls into no-ops; the casts throw ClassCastException if this is
		// not a GooglePlayPaywallActivity or the component is not an ActivityComponentImpl.
		if (!injected) {
			injected = true;
			GooglePlayPaywallComponent component =
					((GooglePlayPaywallComponent) generatedComponent());
			GooglePlayPaywallActivity activity = (GooglePlayPaywallActivity) this;
			SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
			activity.paymentManager = (IPaymentManager) singletonComponent.paymentManagerProvider.get();
			activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
			
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx, super.onCreate dispatches the context-available listener, so inject has
		// already run when the code below executes.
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

		// Stays null when onCreate skipped the GeneratedComponentManager branch; otherwise nulling a drops the creation
		// extras stored there.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
