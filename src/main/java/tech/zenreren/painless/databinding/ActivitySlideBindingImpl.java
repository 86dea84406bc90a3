/*
 * Binds the slide screen's views to a SlideData holder of observable colours, icon resources and
 * text, and to a SlideActivity.ClickProxy that the click listeners forward to. Setting a variable,
 * or a change in any registered observable, ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings later takes the bits it has collected, re-reads only the observables whose bits
 * are set, and pushes their values into the views through the shared binding helpers. Each
 * observable is registered under a local slot that onFieldChange maps back to its bit, so slot
 * numbers and bit positions must stay in step. All reads and writes of dirtyFlags happen under the
 * instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import listeners.ActionClickListener;
import listeners.CloseClickListener;
import listeners.HideTranslateClickListener;
import listeners.SpeakClickListener;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.SlideActivity;
import tech.zenreren.painless.vdb.SlideData;
import tech.zenreren.painless.vdb.binding.BindingImageViewKt;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ActivitySlideBindingImpl extends ActivitySlideBinding  {

    /**
     * Views with no binding expression are found by their id instead of a tag; viewPager goes into
     * slot 12 of the bindings array, after the tagged views in slots 0 to 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.viewPager, 12);
    }
    // Bits 0x1-0x400: observable fields of data, 0x800: data, 0x1000: clickProxy, 0x2000: full rebind
    public long dirtyFlags = -1L;

    /**
     * Root layout; its background colour follows data.pageBackground under bit 0x2.
     */
    public final ConstraintLayout mboundView0;

    /**
     * mboundView1, 4, 6, 8 and 10 are cards that all take data.cardBackground together under bit
     * 0x80.
     */
    public final CardView mboundView1;

    /**
     * Card whose clicks go to the speak listener.
     */
    public final CardView mboundView10;

    /**
     * Takes the speak icon resource (bit 0x4) and, separately, the speak tint (bit 0x400).
     */
    public final AppCompatImageView mboundView11;

    public final AppCompatImageView mboundView2;

    /**
     * Shows currentDictName as text (bit 0x8), coloured by currentDictColor (bit 0x100).
     */
    public final AppCompatTextView mboundView3;

    /**
     * Card whose clicks go to the close listener; mboundView5 shows the close icon.
     */
    public final CardView mboundView4;

    public final AppCompatImageView mboundView5;

    /**
     * Card for hide-translate clicks; its visibility is driven by the negated wasEnglish flag.
     */
    public final CardView mboundView6;

    public final AppCompatImageView mboundView7;

    /**
     * Card whose clicks go to the action listener.
     */
    public final CardView mboundView8;

    /**
     * Only tinted with tintColor; unlike mboundView5 and mboundView7 it gets no icon resource
     * here.
     */
    public final AppCompatImageView mboundView9;

    /**
     * Each listener is created on the first bind that has a click proxy and then kept, so later
     * rebinds only change the proxy it forwards to.
     */
    public SpeakClickListener speakClickListener;
    public CloseClickListener closeClickListener;
    public HideTranslateClickListener hideTranslateClickListener;
    public ActionClickListener actionClickListener;

    public ActivitySlideBindingImpl(
            View root,
            DataBindingComponent bindingComponent
    ) {
        // Collects 13 views under root: twelve tagged views plus viewPager from viewIdMap. The
        // array is then handed to the private constructor.
        this( root, bindingComponent, ViewDataBinding.mapBindings( bindingComponent, root,
                13,
                null ,
                viewIdMap
        ) );
    }

    private ActivitySlideBindingImpl(
            View root,
            DataBindingComponent bindingComponent,
            Object[] bindings
    ) {
        // viewPager becomes the superclass's named field; the other slots are kept here as
        // mboundView fields.
        super( bindingComponent, root, ( ViewPager2 ) bindings[ 12 ] );

        {
            // Each setTag(null) clears the lookup tag from a view once it has been captured.
            this.mboundView0 = ( ConstraintLayout ) bindings[ 0 ];
            this.mboundView0.setTag( null );
            this.mboundView1 = ( CardView ) bindings[ 1 ];
            this.mboundView1.setTag( null );
            this.mboundView10 = ( CardView ) bindings[ 10 ];
            this.mboundView10.setTag( null );
            this.mboundView11 = ( AppCompatImageView ) bindings[ 11 ];
            this.mboundView11.setTag( null );
            this.mboundView2 = ( AppCompatImageView ) bindings[ 2 ];
            this.mboundView2.setTag( null );
            this.mboundView3 = ( AppCompatTextView ) bindings[ 3 ];
            this.mboundView3.setTag( null );
            this.mboundView4 = ( CardView ) bindings[ 4 ];
            this.mboundView4.setTag( null );
            this.mboundView5 = ( AppCompatImageView ) bindings[ 5 ];
            this.mboundView5.setTag( null );
            this.mboundView6 = ( CardView ) bindings[ 6 ];
            this.mboundView6.setTag( null );
            this.mboundView7 = ( AppCompatImageView ) bindings[ 7 ];
            this.mboundView7.setTag( null );
            this.mboundView8 = ( CardView ) bindings[ 8 ];
            this.mboundView8.setTag( null );
            this.mboundView9 = ( AppCompatImageView ) bindings[ 9 ];
            this.mboundView9.setTag( null );
        }

        // Ties this binding to the root view, so a later bind on the same view returns it.
        setRootTag( root );
        // Leaves only the full-rebind bit, so the first executeBindings pushes every value, and
        // schedules that pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x2000 already matches every block in executeBindings, so
            // the finer bits would add nothing.
            dirtyFlags = 0x2000;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean variableSet = true;
        // Only ids 8 (data) and 6 (clickProxy) belong to this layout. Any other id leaves the
        // state alone and returns false, so the caller can tell it was not accepted.
        if ( 8 == variableId ) {
            slideData = (SlideData) variable;
            synchronized(this) {
                // Bit 0x800 makes every data block in executeBindings re-read its observable from
                // the new holder, even if no value inside changed.
                dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged( 8 );
            super.requestRebind();
        } else if ( 6 == variableId ) {
            clickProxy = (SlideActivity.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x1000 reaches only the listener blocks (mask 0x3000), so a new proxy never
                // re-reads colours, icons or text.
                dirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged( 6 );
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // wasEnglish to 10 for speakTintColor. Each handler turns slot n into bit 1 << n, so slot
        // 10 becomes 0x400.
        switch ( localFieldId ) {
            case 0 :
                return onChangeDataWasEnglish(
                        (ObservableBoolean) object,
                        fieldId
                );
            case 1 :
                return onChangeDataPageBackground(
                        (ObservableInt) object,
                        fieldId
                );
            case 2 :
                return onChangeDataSpeakIconUrl(
                        (ObservableInt) object,
                        fieldId
                );
            case 3 :
                return onChangeDataCurrentDictName(
                        (ObservableField<String>) object,
                        fieldId
                );
            case 4 :
                return onChangeDataTintColor(
                        (ObservableInt) object,
                        fieldId
                );
            case 5 :
                return onChangeDataCloseIconUrl(
                        (ObservableInt) object,
                        fieldId
                );
            case 6 :
                return onChangeDataAppIconUrl(
                        (ObservableInt) object,
                        fieldId
                );
            case 7 :
                return onChangeDataCardBackground(
                        (ObservableInt) object,
                        fieldId
                );
            case 8 :
                return onChangeDataCurrentDictColor(
                        (ObservableInt) object,
                        fieldId
                );
            case 9 :
                return onChangeDataHideTranslateIconUrl(
                        (ObservableInt) object,
                        fieldId
                );
            case 10 :
                return onChangeDataSpeakTintColor(
                        (ObservableInt) object,
                        fieldId
                );
        }
        // An unknown slot returns false and marks nothing dirty.
        return false;
    }
    private boolean onChangeDataWasEnglish(
            ObservableBoolean ObservableBoolean,
            int fieldId
    ) {
        // fieldId 0 is the whole-value change these single-value observables report; any other id
        // is ignored and returns false, so no rebind is requested for it.
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageBackground(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSpeakIconUrl(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentDictName(
            ObservableField<String> ObservableField,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTintColor(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCloseIconUrl(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAppIconUrl(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCardBackground(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentDictColor(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHideTranslateIconUrl(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSpeakTintColor(
            ObservableInt ObservableInt,
            int fieldId
    ) {
        if ( fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // while the views are being updated then sets fresh bits for the next pass instead of
            // being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when data or one of its observables is null: 0 for colours and resources,
        // and null for the text.
        int dataPageBackgroundGet = 0;
        boolean dataNotWasEnglish = false;
        int dataCloseIconUrlGet = 0;
        int dataCurrentDictColorGet = 0;
        int dataHideTranslateIconUrlGet = 0;
        int dataSpeakTintColorGet = 0;
        int dataTintColorGet = 0;
        int dataSpeakIconUrlGet = 0;
        int dataAppIconUrlGet = 0;
        java.lang.String dataCurrentDictNameGet = null;
        int dataCardBackgroundGet = 0;
        // Reads both variables once, so the whole pass sees one data and one clickProxy even if
        // setVariable runs in the meantime.
        tech.zenreren.painless.vdb. SlideData Data = slideData;
        tech.zenreren.painless.ui.activity. SlideActivity.ClickProxy ClickProxy = clickProxy;

        // 0x2fff covers all field bits, data and full rebind, but not clickProxy, so a change of
        // proxy alone skips every observable read.
        if ( ( dirtyFlags & 0x2fffL ) != 0 ) {
            // Each block's mask is full rebind, data, plus that observable's own bit. A null
            // holder or a null observable yields false here, which is then negated to true.
            if ( ( dirtyFlags & 0x2801L ) != 0 ) {
                androidx.databinding.ObservableBoolean DataWasEnglish = null;
                if ( Data != null ) {
                    DataWasEnglish = Data.getWasEnglish();
                }
                // Registering slot 0 with the current observable moves the listener off any
                // earlier holder's observable. With null it only drops the old registration, so a
                // replaced SlideData no longer triggers rebinds.
                updateRegistration( 0, DataWasEnglish );
                dataNotWasEnglish = !( DataWasEnglish != null ? DataWasEnglish.get() : false );
            }
            // Example: a pageBackground change alone leaves 0x2. It passes 0x2fff and 0x2802 but
            // fails 0x2801 and every other mask, so only pageBackground is re-read and only
            // mboundView0 is written.
            if ( ( dirtyFlags & 0x2802L ) != 0 ) {
                androidx.databinding.ObservableInt DataPageBackground = null;
                if ( Data != null ) {
                    DataPageBackground = Data.getPageBackground();
                }
                updateRegistration( 1, DataPageBackground );
                if ( DataPageBackground != null ) {
                    dataPageBackgroundGet = DataPageBackground.get();
                }
            }
            if ( ( dirtyFlags & 0x2804L ) != 0 ) {
                androidx.databinding.ObservableInt DataSpeakIconUrl = null;
                if ( Data != null ) {
                    DataSpeakIconUrl = Data.getSpeakIconUrl();
                }
                updateRegistration( 2, DataSpeakIconUrl );
                if ( DataSpeakIconUrl != null ) {
                    dataSpeakIconUrlGet = DataSpeakIconUrl.get();
                }
            }
            if ( ( dirtyFlags & 0x2808L ) != 0 ) {
                androidx.databinding.ObservableField<java.lang.String> DataCurrentDictName = null;
                if ( Data != null ) {
                    DataCurrentDictName = Data.getCurrentDictName();
                }
                // The text itself may be null even when the observable exists; it is passed on to
                // setText as is.
                updateRegistration( 3, DataCurrentDictName );
                if ( DataCurrentDictName != null ) {
                    dataCurrentDictNameGet = DataCurrentDictName.get();
                }
            }
            if ( ( dirtyFlags & 0x2810L ) != 0 ) {
                androidx.databinding.ObservableInt DataTintColor = null;
                if ( Data != null ) {
                    DataTintColor = Data.getTintColor();
                }
                updateRegistration( 4, DataTintColor );
                if ( DataTintColor != null ) {
                    dataTintColorGet = DataTintColor.get();
                }
            }
            if ( ( dirtyFlags & 0x2820L ) != 0 ) {
                androidx.databinding.ObservableInt DataCloseIconUrl = null;
                if ( Data != null ) {
                    DataCloseIconUrl = Data.getCloseIconUrl();
                }
                updateRegistration( 5, DataCloseIconUrl );
                if ( DataCloseIconUrl != null ) {
                    dataCloseIconUrlGet = DataCloseIconUrl.get();
                }
            }
            if ( ( dirtyFlags & 0x2840L ) != 0 ) {
                androidx.databinding.ObservableInt DataAppIconUrl = null;
                if ( Data != null ) {
                    DataAppIconUrl = Data.getAppIconUrl();
                }
                updateRegistration( 6, DataAppIconUrl );
                if ( DataAppIconUrl != null ) {
                    dataAppIconUrlGet = DataAppIconUrl.get();
                }
            }
            if ( ( dirtyFlags & 0x2880L ) != 0 ) {
                androidx.databinding.ObservableInt DataCardBackground = null;
                if ( Data != null ) {
                    DataCardBackground = Data.getCardBackground();
                }
                updateRegistration( 7, DataCardBackground );
                if ( DataCardBackground != null ) {
                    dataCardBackgroundGet = DataCardBackground.get();
                }
            }
            if ( ( dirtyFlags & 0x2900L ) != 0 ) {
                androidx.databinding.ObservableInt DataCurrentDictColor = null;
                if ( Data != null ) {
                    DataCurrentDictColor = Data.getCurrentDictColor();
                }
                updateRegistration( 8, DataCurrentDictColor );
                if ( DataCurrentDictColor != null ) {
                    dataCurrentDictColorGet = DataCurrentDictColor.get();
                }
            }
            if ( ( dirtyFlags & 0x2a00L ) != 0 ) {
                androidx.databinding.ObservableInt DataHideTranslateIconUrl = null;
                if ( Data != null ) {
                    DataHideTranslateIconUrl = Data.getHideTranslateIconUrl();
                }
                updateRegistration( 9, DataHideTranslateIconUrl );
                if ( DataHideTranslateIconUrl != null ) {
                    dataHideTranslateIconUrlGet = DataHideTranslateIconUrl.get();
                }
            }
            if ( ( dirtyFlags & 0x2c00L ) != 0 ) {
                androidx.databinding.ObservableInt DataSpeakTintColor = null;
                if ( Data != null ) {
                    DataSpeakTintColor = Data.getSpeakTintColor();
                }
                updateRegistration( 10, DataSpeakTintColor );
                if ( DataSpeakTintColor != null ) {
                    dataSpeakTintColorGet = DataSpeakTintColor.get();
                }
            }
        }
        // These stay null unless a proxy is present, so clicks() receives null listeners when
        // clickProxy is null.
        CloseClickListener closeListener = null;
        SpeakClickListener speakListener = null;
        ActionClickListener actionListener = null;
        HideTranslateClickListener hideTranslateListener = null;
        // Listeners are reused across rebinds and point at the current click proxy
        if ( ( dirtyFlags & 0x3000L ) != 0 && ClickProxy != null ) {
            closeListener = closeClickListener;
            if ( closeListener == null ) {
                closeListener = new CloseClickListener();
                closeClickListener = closeListener;
            }
            // Reassigned on every pass through this block, so a new proxy takes effect without
            // creating a new listener; the other three follow the same pattern.
            closeListener.clickProxy = ClickProxy;
            speakListener = speakClickListener;
            if ( speakListener == null ) {
                speakListener = new SpeakClickListener();
                speakClickListener = speakListener;
            }
            speakListener.clickProxy = ClickProxy;
            actionListener = actionClickListener;
            if ( actionListener == null ) {
                actionListener = new ActionClickListener();
                actionClickListener = actionListener;
            }
            actionListener.clickProxy = ClickProxy;
            hideTranslateListener = hideTranslateClickListener;
            if ( hideTranslateListener == null ) {
                hideTranslateListener = new HideTranslateClickListener();
                hideTranslateClickListener = hideTranslateListener;
            }
            hideTranslateListener.clickProxy = ClickProxy;
        }
        // Each view update below uses the same mask as its read above. A value left at its default
        // because its read was skipped is therefore never written, and changing one mask without
        // the other would push defaults into views.
        if ( ( dirtyFlags & 0x2802L ) != 0 ) {
            BindingViewKt.setBgColor( this.mboundView0, dataPageBackgroundGet );
        }
        if ( ( dirtyFlags & 0x2880L ) != 0 ) {
            // One colour for all five cards.
            this.mboundView1.setCardBackgroundColor(dataCardBackgroundGet);
            this.mboundView10.setCardBackgroundColor(dataCardBackgroundGet);
            this.mboundView4.setCardBackgroundColor(dataCardBackgroundGet);
            this.mboundView6.setCardBackgroundColor(dataCardBackgroundGet);
            this.mboundView8.setCardBackgroundColor(dataCardBackgroundGet);
        }
        if ( ( dirtyFlags & 0x3000L ) != 0 ) {
            // mboundView10 gets speak, mboundView4 close, mboundView6 hide-translate and
            // mboundView8 action. Each gets its listener even when that listener is null.
            BindingViewKt.clicks( this.mboundView10, speakListener );
            BindingViewKt.clicks( this.mboundView4, closeListener );
            BindingViewKt.clicks( this.mboundView6, hideTranslateListener );
            BindingViewKt.clicks( this.mboundView8, actionListener );
        }
        if ( ( dirtyFlags & 0x2804L ) != 0 ) {
            BindingImageViewKt.setImageRes( this.mboundView11, dataSpeakIconUrlGet );
        }
        // The icon and tint of mboundView11 have separate bits, so either can change without the
        // other being rewritten.
        if (( dirtyFlags & 0x2c00L ) != 0) {
            BindingImageViewKt.setTint( this.mboundView11, dataSpeakTintColorGet );
        }
        if ( ( dirtyFlags & 0x2840L ) != 0 ) {
            // mboundView2 takes only the app icon resource; it has no tint binding.
            BindingImageViewKt.setImageRes( this.mboundView2, dataAppIconUrlGet );
        }
        if ( ( dirtyFlags & 0x2808L ) != 0 ) {
            // Text and text colour of mboundView3 are written independently, under 0x8 and 0x100.
            TextViewBindingAdapter.setText( this.mboundView3, dataCurrentDictNameGet );
        }
        if ( ( dirtyFlags & 0x2900L ) != 0 ) {
            BindingTextViewKt.setTextColor( this.mboundView3, dataCurrentDictColorGet );
        }
        if ( ( dirtyFlags & 0x2820L ) != 0 ) {
            BindingImageViewKt.setImageRes( this.mboundView5, dataCloseIconUrlGet );
        }
        if (( dirtyFlags & 0x2810L ) != 0) {
            // tintColor (bit 0x10) tints mboundView5, 7 and 9 together; speakTintColor handles
            // mboundView11 on its own.
            BindingImageViewKt.setTint( this.mboundView5, dataTintColorGet );
            BindingImageViewKt.setTint( this.mboundView7, dataTintColorGet );
            BindingImageViewKt.setTint( this.mboundView9, dataTintColorGet );
        }
        if ( ( dirtyFlags & 0x2801L ) != 0 ) {
            // Passes the negated flag: when wasEnglish is false or missing, true is passed; when
            // it is true, false is passed.
            BindingViewKt.isVisibleGone( this.mboundView6, dataNotWasEnglish );
        }
        if ( ( dirtyFlags & 0x2a00L ) != 0 ) {
            BindingImageViewKt.setImageRes( this.mboundView7, dataHideTranslateIconUrlGet );
        }
    }

}
