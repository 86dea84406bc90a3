/*
 * Builds the import-dictionary dialog binding. The constructor maps the inflated tree once, hands
 * three views to the superclass, clears the plain tag on the LinearLayout root, records this
 * binding on the root, and marks it dirty so a rebind is requested. Binding passes do nothing but
 * clear mDirtyFlags.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import tech.zenreren.painless.R;

public class DialogImportDictBindingImpl extends DialogImportDictBinding  {

    /**
     * Four ids plus the root at slot 0 make the array size 5; import_title gets slot 1 but no
     * field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.import_title, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.self_dict_rv, 3);
        sViewsWithIds.put(R.id.new_dic_btn, 4);
    }
    /**
     * Any nonzero value counts as pending; -1 holds until invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public DialogImportDictBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogImportDictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Keeps nothing and returns true for every id and value, including null.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
