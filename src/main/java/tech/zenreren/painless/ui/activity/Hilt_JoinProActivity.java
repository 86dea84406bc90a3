/*
 * Abstract base that gives JoinProActivity its paymentManager and authManager before that
 * subclass's onCreate body runs. The constructor registers inject for context availability, and
 * inject takes both values from the singletonComponent reached through a lazily built ActivityComponentManager. When
 * the application is a GeneratedComponentManager, onCreate stores a SavedStateHandleHolder from that manager and may set its creation extras;
 * onDestroy sets the field back to null.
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

public abstract class Hilt_JoinProActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so threads outside the lock never see a partly constructed manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private SavedStateHandleHolder savedStateHandleHolder;

	public GeneratedComponentManager<?> componentManager() {
		return getComponentManager();
	}

	public final ActivityComponentManager getComponentManager() {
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
		// The guard keeps a second call from reassigning the fields; the casts require this to be
		// a JoinProActivity and the component to be an ActivityComponentImpl.
		if (!injected) {
			injected = true;
			JoinProComponent component =
					((JoinProComponent) generatedComponent());
			JoinProActivity activity = (JoinProActivity) this;
			SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
			activity.paymentManager = (IPaymentManager) singletonComponent.paymentManagerProvider.get();
			activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
			
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Calling super first matters: in androidx it fires the context-available listener, so
		// injection is already done here.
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

		// Only set when the application is a GeneratedComponentManager; clearing a releases the creation extras stored
		// there in onCreate.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
