package callback;

import androidx.databinding.InverseBindingListener;

/**
 * The inverse (view to variable) listener of the two-way bindings: a binding hands itself and the
 * id of the bound attribute, and a change in the view is written back by that binding.
 */
public final class BindingCallback implements InverseBindingListener {
    /** A binding that writes a changed view value back to its variable. */
    public interface Listener {
        void _internalCallbackOnChange(int sourceId);
    }

    final Listener mListener;
    final int mSourceId;

    public BindingCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChange() {
        mListener._internalCallbackOnChange(mSourceId);
    }
}
