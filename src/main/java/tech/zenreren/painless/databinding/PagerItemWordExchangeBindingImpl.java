/*
 * Binds the exchange pager item. The constructor maps a four-slot array, assigns three views to
 * the parent fields, clears the root tag and marks itself dirty. The class holds no variables, so
 * executeBindings only clears the flags. The flags do nothing except make hasPendingBindings
 * report true until that first pass.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public class PagerItemWordExchangeBindingImpl extends PagerItemWordExchangeBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 come from these ids; slot 0 is the root, whose tag the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.inflection_rv, 2);
    sViewsWithIds.put(R.id.empty_placeholder, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PagerItemWordExchangeBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private PagerItemWordExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CardView) bindings[1]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[2]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // There are no variable fields, so neither the id nor the value is stored, whatever they
      // are.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
