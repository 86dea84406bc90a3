/*
 * Typed binding for the more-setting screen, exposing the root FrameLayout, the setting
 * RecyclerView and the included toolbar binding. It also has two variable holders, for a checked
 * value and a MoreSettingActivity.ClickProxy. Instances come from inflating activity_more_setting
 * or from binding an existing view, both with the default component.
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
import tech.zenreren.painless.ui.activity.MoreSettingActivity;

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView marketAccountList;

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    /**
     * Both variable holders start null, and the checked value may stay null as a Boolean.
     */
    public Boolean mCheckedValue;

    public MoreSettingActivity.ClickProxy mClickProxy;

    public ActivityMoreSettingBinding(View view, FrameLayout rootLayout, DataBindingComponent component, RecyclerView settingList, LayoutToolbarBinding toolbarBinding) {
        // Reserves one observer slot for change tracking.
        super((Object) component, view, 1);
        this.marketAccountList = settingList;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has effect only with a non-null root.
        return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a view with no parent and does not attach it.
        return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoreSettingBinding bind(@NonNull View view) {
        // Works on a view already inflated from activity_more_setting and casts the result to this
        // type.
        return (ActivityMoreSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_setting);
    }
}
