/*
 * Declares the typed handle for the slide screen layout, exposing its ViewPager2, the clickProxy
 * and slideData variables, and factory methods that inflate or bind R.layout.activity_slide with
 * the default component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.SlideActivity;
import tech.zenreren.painless.vdb.SlideData;

public abstract class ActivitySlideBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public ActivitySlideBinding(DataBindingComponent bindingComponent, View root_
        ,ViewPager2 viewPager
    ) {
        // 11 is the number of observed local fields the library sets up for this layout.
        super((Object) bindingComponent, root_, 11);

        this.viewPager = viewPager;
    }

    public SlideActivity.ClickProxy clickProxy;
    public SlideData slideData;

    @NonNull
    public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The cast relies on inflateInternal producing the binding registered for this layout id.
        return (ActivitySlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_slide, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ActivitySlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_slide, null, false, defaultComponent);
    }

    public static ActivitySlideBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating a new one.
        return (ActivitySlideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_slide);
    }
}
