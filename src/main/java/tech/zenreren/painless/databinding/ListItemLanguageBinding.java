/*
 * Abstract binding for the list_item_language layout that holds the name text view, the root
 * ConstraintLayout and the selected icon, and offers inflate and bind factories resolved through
 * DataBindingUtil's default component. It declares no variables, so it only gives typed access to
 * those views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for list_item_language.xml.
 */
public abstract class ListItemLanguageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView nameView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView selectedIv;

  public ListItemLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatTextView nameView, ConstraintLayout rootLayout, AppCompatImageView selectedIcon) {
    super((Object) bindingComponent, root, 0);
    this.nameView = nameView;
    this.rootLayout = rootLayout;
    this.selectedIv = selectedIcon;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while this layout maps to a ListItemLanguageBinding subclass.
    return (ListItemLanguageBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the returned root to a container.
    return (ListItemLanguageBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_language, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    // The view must come from list_item_language, or the cast fails.
    return (ListItemLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.list_item_language);
  }
}
