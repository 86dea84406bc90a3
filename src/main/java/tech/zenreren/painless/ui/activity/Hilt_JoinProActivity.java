/*
 * Abstract base that gives JoinProActivity its paymentManager and authManager before that
 * subclass's onCreate body runs. The constructor registers inject for context availability, and
 * inject takes both values from the singletonComponent reached through a lazily built T0.b. When
 * the application is a V0.b, onCreate stores a T0.k_2 from that manager and may set its a field;
 * onDestroy sets the field back to null.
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

public abstract class Hilt_JoinProActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements V0.b {
	/**
	 * Volatile so threads outside the lock never see a partly constructed manager.
	 */
	private volatile T0.b componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private T0.k_2 savedStateHandleHolder;

	public V0.b componentManager() {
		return getComponentManager();
	}

	public final T0.b getComponentManager() {
		// Double-checked locking: the inner null test, under componentManagerLock, guarantees a
		// single createComponentManager call per instance.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public Hilt_JoinProActivity() {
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
		// The guard keeps a second call from reassigning the fields; the casts require this to be
		// a JoinProActivity and the component to be an AppComponent.
		if (!injected) {
			injected = true;
			JoinProComponent component =
					((JoinProComponent) generatedComponent());
			JoinProActivity activity = (JoinProActivity) this;
			AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
			activity.paymentManager = (IPaymentManager) singletonComponent.paymentManager.get();
			activity.authManager = (IAuthManager) singletonComponent.authManager.get();
			
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Calling super first matters: in androidx it fires the context-available listener, so
		// injection is already done here.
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

		// Only set when the application is a V0.b; clearing a releases the creation extras stored
		// there in onCreate.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a = null;
		}
	}
}
