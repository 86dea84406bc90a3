/*
 * Concrete binding for the pro row, which has no expressions. invalidateAll sets one flag and
 * requests a rebind, and executeBindings just clears it. A static table assigns binding indices to
 * two view ids.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemProBindingImpl extends ListItemProBinding {

	// ids of views without binding expressions, mapped to their binding index
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	public long pendingFlags;

	static {
		// Indices start at 1 here, and the table holds only these two ids.
		viewsWithIds.put(R.id.icon_iv, 1);
		viewsWithIds.put(R.id.content_tv, 2);
	}

	/**
	 * Nothing is written to any view; the pass only resets the flag.
	 */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			pendingFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			pendingFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int _localFieldId, Object object, int _fieldId) {
		return false;
	}

	/**
	 * Reports success for every id without storing anything.
	 */
	@Override
	public final boolean setVariable(int variableId, Object object) {
		return true;
	}

	public ListItemProBindingImpl(DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatTextView contentText) {
		super(bindingComponent, root, contentText);
	}

}
