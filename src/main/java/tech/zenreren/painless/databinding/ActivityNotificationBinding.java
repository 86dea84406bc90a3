/*
 * Declares the typed handle for the notification screen layout: the toolbar include, the outer
 * FrameLayout and the list, plus factory methods that inflate or bind the layout and cast the
 * result.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbar;

    public final FrameLayout rootLayout;

    public final RecyclerView wechatNotificationRv;

    public ActivityNotificationBinding(View root_, FrameLayout rootLayout, DataBindingComponent bindingComponent
        ,RecyclerView wechatNotificationRv
        ,LayoutToolbarBinding includeToolbar
    ) {
        // The 1 is the number of observed local fields; the toolbar include is that field and
        // arrives as local field 0 in onFieldChange of the implementation.
        super((Object) bindingComponent, root_, 1);

        this.toolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.wechatNotificationRv = wechatNotificationRv;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // inflateInternal picks the concrete binding class from the layout id, so this cast holds
        // only for R.layout.activity_notification.
        return (ActivityNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Same as above with no parent and no attach, so no layout params from a parent are
        // applied.
        return (ActivityNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, defaultComponent);
    }

    public static ActivityNotificationBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return (ActivityNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification);
    }
}
