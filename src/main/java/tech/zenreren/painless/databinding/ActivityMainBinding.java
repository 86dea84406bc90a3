/*
 * Typed binding for the main screen, exposing its bottom navigation bar and ViewPager2. It offers
 * inflate and bind factories over activity_main that use the default binding component. It
 * declares no variables for the layout.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tech.zenreren.painless.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ViewPager2 mainPager;

    public ActivityMainBinding(DataBindingComponent component, View view, BottomNavigationView bottomNav, ViewPager2 mainPager) {
        // The zero reserves no observer slots, so nothing in this layout is watched for changes.
        super((Object) component, view, 0);
        this.bottomNav = bottomNav;
        this.mainPager = mainPager;
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has effect only with a non-null root; the one-argument overload passes null
        // and false.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Works on a view already inflated from activity_main and casts the result to this type.
        return (ActivityMainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
