/*
 * An abstract data binding for the fragment_setting layout. It holds the layout's views and a
 * nested ItemUserInteractionBinding as final fields, along with a ProfileData variable. Its static
 * inflate and bind methods build a concrete binding through ViewDataBinding using the default
 * DataBindingComponent.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.ProfileData;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ItemUserInteractionBinding userInteractionBinding;
    public final CardView payProView;
    public final AppCompatTextView name;
    public final AppCompatImageView proHeaderIv;
    public final AppCompatTextView version;
    public final ImageView shareCloseIv;
    public final ShadowLayout shareGiftLayout;
    public final RecyclerView systemSettingList;
    public final RecyclerView userInteractionList;
    public final RecyclerView wordSettingList;
    /**
     * The bound ProfileData variable; this class only declares it and neither reads nor writes it.
     */
    public ProfileData mProfile;

    public FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView title, ItemUserInteractionBinding userInteraction, CardView cardView,
        AppCompatTextView name, AppCompatImageView avatar, AppCompatTextView version,
        ImageView logo, ShadowLayout shadowLayout, RecyclerView firstList,
        RecyclerView secondList, RecyclerView thirdList) {
        // The third argument tells ViewDataBinding how many local observable slots to reserve for
        // this layout, here 6.
        super((Object) _bindingComponent, _root, 6);
        this.titleText = title;
        this.userInteractionBinding = userInteraction;
        this.payProView = cardView;
        this.name = name;
        this.proHeaderIv = avatar;
        this.version = version;
        this.shareCloseIv = logo;
        this.shareGiftLayout = shadowLayout;
        this.systemSettingList = firstList;
        this.userInteractionList = secondList;
        this.wordSettingList = thirdList;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_setting under root and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the overload above but with no parent and no attaching, so the caller must place
        // the returned root view itself.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated, looking it up as fragment_setting; the cast assumes
     * that view came from this layout.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return (FragmentSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting);
    }
}
