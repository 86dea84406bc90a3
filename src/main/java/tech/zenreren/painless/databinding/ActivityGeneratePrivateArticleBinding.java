/*
 * Declares the view references and the two layout variables for the private article generation
 * screen. It also provides static helpers that inflate or bind that layout with the default
 * DataBindingComponent. The concrete binding reads mData and mClickProxy when it runs its
 * bindings. The three view fields are set once in the constructor and never reassigned.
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

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity;
import tech.zenreren.painless.vdb.GenerateArticleData;

public abstract class ActivityGeneratePrivateArticleBinding extends ViewDataBinding {

  @NonNull
  public final SleRelativeLayout generateArticleRl;
  public final FrameLayout wordAnimFl;
  public final RecyclerView wordTagsRv;
  /**
   * Assigned through the subclass's setVariable; it may be null until a caller supplies it, and
   * the subclass treats null as empty data.
   */
  public GenerateArticleData mData;
  public GeneratePrivateArticleActivity.ClickProxy mClickProxy;

  public ActivityGeneratePrivateArticleBinding(DataBindingComponent _bindingComponent, View _root,
      SleRelativeLayout generateArticleRl, FrameLayout wordAnimFl,
      RecyclerView wordTagsRv) {
    // Three observed local fields are reserved, matching the three observable members of the data
    // object that the subclass watches.
    super((Object) _bindingComponent, _root, 3);
    this.generateArticleRl = generateArticleRl;
    this.wordAnimFl = wordAnimFl;
    this.wordTagsRv = wordTagsRv;
  }

  @NonNull
  public static ActivityGeneratePrivateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityGeneratePrivateArticleBinding>inflateInternal(inflater, R.layout.activity_generate_private_article, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static ActivityGeneratePrivateArticleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Same as passing no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityGeneratePrivateArticleBinding>inflateInternal(inflater, R.layout.activity_generate_private_article, null, false, defaultComponent);
  }

  public static ActivityGeneratePrivateArticleBinding bind(@NonNull View view) {
    return (ActivityGeneratePrivateArticleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generate_private_article);
  }
}
