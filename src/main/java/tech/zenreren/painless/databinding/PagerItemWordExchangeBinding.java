/*
 * Gives typed access to pager_item_word_exchange, holding a card, a linear container and a
 * RecyclerView, with no bound variables. The factories inflate or bind that layout through the
 * default DataBindingComponent. The subclass supplies the views and has no values to compute on
 * rebind, so content has to be set on these views directly.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class PagerItemWordExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final RecyclerView inflectionRv;

  public PagerItemWordExchangeBinding(DataBindingComponent _bindingComponent, View _root,
      CardView exchangeCard, LinearLayout exchangeContainer, RecyclerView inflectionRv) {
    // 0 observed local fields: nothing is watched, so field changes never mark this binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.container = exchangeCard;
    this.emptyPlaceholder = exchangeContainer;
    this.inflectionRv = inflectionRv;
  }

  @NonNull
  public static PagerItemWordExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<PagerItemWordExchangeBinding>inflateInternal(inflater, R.layout.pager_item_word_exchange, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemWordExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PagerItemWordExchangeBinding>inflateInternal(inflater, R.layout.pager_item_word_exchange, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemWordExchangeBinding bind(@NonNull View view) {
    return (PagerItemWordExchangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_word_exchange);
  }
}
