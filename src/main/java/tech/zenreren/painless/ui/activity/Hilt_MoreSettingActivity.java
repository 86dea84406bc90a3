/*
 * Abstract base that sets MoreSettingActivity's authManager before that subclass's onCreate body
 * runs. The constructor registers inject for context availability, and inject reads the value from
 * the singletonComponent reached through a lazily created T0.b. When the application is a V0.b,
 * onCreate keeps a T0.k_2 from that manager and may set its a field; onDestroy clears the field.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import tech.zenreren.painless.AppComponent;
import tech.zenreren.painless.AppSingletonComponent;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_MoreSettingActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements V0.b {
	/**
	 * Volatile so an unlocked reader cannot see a half-built manager.
	 */
	private volatile T0.b componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;
	private T0.k_2 savedStateHandleHolder;

	public V0.b componentManager() {
		return getComponentManager();
	}

	public final T0.b getComponentManager() {
		// Double-checked locking: the second test under the lock prevents two managers when
		// threads race on first use.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public Hilt_MoreSettingActivity() {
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
		// Setting the flag first makes later calls no-ops; the casts fail with ClassCastException
		// if this is not a MoreSettingActivity.
		if (!injected) {
			injected = true;
			MoreSettingComponent component =
					((MoreSettingComponent) generatedComponent());
			MoreSettingActivity activity = (MoreSettingActivity) this;
			AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
			activity.authManager = (IAuthManager) singletonComponent.authManager.get();
		}
	}


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In androidx this super call fires the context-available listener, so authManager is
		// already assigned here.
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

		// The holder is null if the V0.b branch never ran; otherwise clearing a releases the
		// stored extras.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a = null;
		}
	}
}
