/*
 * Binds two values, a nullable running flag and a text string, onto the root layout and a
 * GradientTextView. Each setter stores its value, sets one bit in dirtyFlags under this object's
 * lock and requests a rebind. executeBindings later takes a snapshot of the bits, clears them and
 * updates only the views whose bits are set. The invalidate-all bit (0x4) makes both views update.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.ui.widgets.GradientTextView;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class LayoutCountDownBindingImpl extends LayoutCountDownBinding  {

    // 0x1: running, 0x2: text, 0x4: invalidate all
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        long executePendingBindingsDirtyFlag;
        // Copying and zeroing the bits inside one lock means a setter that runs during a pass
        // keeps its bit for the next pass instead of having it wiped.
        synchronized (this) {
            executePendingBindingsDirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }

        Boolean mRunning = this.running;
        java.lang.String mText = this.text;
        // 5 is running (0x1) plus invalidate-all (0x4); a null running unboxes to false through
        // safeUnbox.
        long flag = executePendingBindingsDirtyFlag & 5L;
        boolean countDownLayoutRunningBoolean = false;
        if (flag != 0) {

            countDownLayoutRunningBoolean = ViewDataBinding.safeUnbox(mRunning);
        }

        if ((5L & executePendingBindingsDirtyFlag) != 0) {
            BindingViewKt.isVisibleGone(this.rootLayout, countDownLayoutRunningBoolean);
        }
        // 6 is text (0x2) plus invalidate-all (0x4). After setText alone the flags are 0x2, so 0x2
        // & 5 is 0 and only the text is reapplied.
        if ((6L & executePendingBindingsDirtyFlag) != 0) {
            TextViewBindingAdapter.setText(this.countDownTv, mText);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setRunning((Boolean) variable);
        }
        else if (7 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRunning(@Nullable Boolean Running) {
        this.running = Running;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LayoutCountDownBindingImpl(View root, DataBindingComponent bindingComponent, SleRelativeLayout rootLayout,
            GradientTextView countDownView) {
        super(root, bindingComponent, rootLayout, countDownView);
    }
}
