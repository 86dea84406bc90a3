/*
 * Concrete binding for the plain text row, which binds no expressions. invalidateAll raises a
 * single flag and requests a rebind, and executeBindings only clears it. So hasPendingBindings is
 * true only between those two calls.
 */
package tech.zenreren.painless.databinding;

import androidx.databinding.DataBindingComponent;

/**
 * 文字选项
 */
public class ListItemNormalTextBindingImpl extends ListItemNormalTextBinding {

	/**
	 * Starts at zero, so a fresh instance reports nothing pending until invalidateAll.
	 */
	public long pendingFlags;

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
	 * Every variable id is reported as accepted, though nothing is stored.
	 */
	@Override
	public final boolean setVariable(int variableId, Object object) {
		return true;
	}

	public ListItemNormalTextBindingImpl(DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatTextView text) {
		super(bindingComponent, root, text);
	}

}
