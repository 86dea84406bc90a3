/*
 * Base for ArticleDetailActivity over BaseDBActivity that keeps one lazily built ActivityComponentManager per
 * activity. In inject() it fills three subclass fields, authManager, paymentManager and
 * wordPlayer, each from a provider on the singleton component. Construction registers an
 * context-available listener, and the default ViewModel factory goes through DefaultViewModelFactories.
 * onCreate and onDestroy set and clear the holder's creation extras when the application implements GeneratedComponentManager.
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

public abstract class Hilt_ArticleDetailActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_ArticleDetailActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first check avoids locking on every call; the second, inside the lock, keeps concurrent
    // first callers from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
  public void inject() {
    if (injected) {
      return;
    }
    // Setting the flag before the lookups makes later calls return at once, so the three fields
    // are assigned only on the first call.
    injected = true;
    ArticleDetailComponent component = ((ArticleDetailComponent) generatedComponent());
    ArticleDetailActivity activity = (ArticleDetailActivity) this;
    // Reaching singletonComponent requires the activity's component to be an
    // ActivityComponentImpl; any other type makes this cast throw ClassCastException.
    SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
    // Each field receives what its provider's get() returns at this moment, and the cast fixes the
    // type the activity field expects.
    activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
    activity.paymentManager = (IPaymentManager) singletonComponent.paymentManagerProvider.get();
    activity.wordPlayer = (ExoPlayer) singletonComponent.exoPlayerProvider.get();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          activityComponentManager().getSavedStateHandleHolder();

      // hand the view model creation extras to the holder
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
