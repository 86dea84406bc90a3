/*
 * Binds the word settings screen to a WordMoreSettingData model and a
 * WordMoreSettingActivity.ClickProxy. It shows or hides sections, sets one text value, sets the
 * hidden state of included setting rows and wires one click target as observable values change.
 * The constructor finds every view and included binding in the inflated root, then calls
 * invalidateAll to schedule the first bind. setVariable and onFieldChange only record work by
 * OR-ing bits into mDirtyFlags. executeBindings later takes and clears those bits, reads only the
 * data that a set bit covers, re-registers observers, writes the views and then runs each included
 * binding.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

/**
 * Holds fourteen included bindings as contained children, and forwards every invalidate, pending
 * check, lifecycle owner and bind pass to each of them in one fixed order.
 */
public class ActivityWordMoreSettingBindingImpl extends ActivityWordMoreSettingBinding  {

    /**
     * Records which layouts are included under which parent slot and which binding slot each
     * include fills, so mapBindings builds a child binding there instead of returning a plain
     * view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 34 to 52, so mapBindings can place views that are
     * found by id rather than by binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 53 matches the slot count passed to mapBindings: slots 0 to 19 are tagged views, 20
        // to 33 are included bindings and 34 to 52 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The parent at slot 1 holds the single toolbar include, which lands in slot 20 and
        // reaches the superclass as a LayoutToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {20},
            new int[] {tech.zenreren.painless.R.layout.layout_toolbar});
        // The same item layout is included four times under slot 2, and each copy gets its own
        // slot (21 to 24), so each has its own binding object and its own hidden state.
        sIncludes.setIncludes(2, 
            new String[] {"item_word_more_setting", "item_word_more_setting", "item_word_more_setting", "item_word_more_setting"},
            new int[] {21, 22, 23, 24},
            new int[] {tech.zenreren.painless.R.layout.item_word_more_setting,
                tech.zenreren.painless.R.layout.item_word_more_setting,
                tech.zenreren.painless.R.layout.item_word_more_setting,
                tech.zenreren.painless.R.layout.item_word_more_setting});
        // Slots 8, 11, 13 and 15 hold the remaining copies of the same item layout, and each
        // include takes a unique slot from 25 to 30.
        sIncludes.setIncludes(8, 
            new String[] {"item_word_more_setting"},
            new int[] {25},
            new int[] {tech.zenreren.painless.R.layout.item_word_more_setting});
        sIncludes.setIncludes(11, 
            new String[] {"item_word_more_setting", "item_word_more_setting"},
            new int[] {26, 27},
            new int[] {tech.zenreren.painless.R.layout.item_word_more_setting,
                tech.zenreren.painless.R.layout.item_word_more_setting});
        sIncludes.setIncludes(13, 
            new String[] {"item_word_more_setting"},
            new int[] {28},
            new int[] {tech.zenreren.painless.R.layout.item_word_more_setting});
        sIncludes.setIncludes(15, 
            new String[] {"item_word_more_setting", "item_word_more_setting"},
            new int[] {29, 30},
            new int[] {tech.zenreren.painless.R.layout.item_word_more_setting,
                tech.zenreren.painless.R.layout.item_word_more_setting});
        // Slots 31 to 33 use a different item layout from the other rows, which is why the
        // constructor casts them to ItemWordSettingBinding rather than ItemWordMoreSettingBinding.
        sIncludes.setIncludes(16, 
            new String[] {"item_word_setting"},
            new int[] {31},
            new int[] {tech.zenreren.painless.R.layout.item_word_setting});
        sIncludes.setIncludes(17, 
            new String[] {"item_word_setting"},
            new int[] {32},
            new int[] {tech.zenreren.painless.R.layout.item_word_setting});
        sIncludes.setIncludes(19, 
            new String[] {"item_word_setting"},
            new int[] {33},
            new int[] {tech.zenreren.painless.R.layout.item_word_setting});
        // Keys are resource ids and values are binding slots, each slot unique and above the last
        // include slot, 33.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 34 and 43 are the two views the constructor casts to RadioGroup.
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_flow_rg, 34);
        sViewsWithIds.put(tech.zenreren.painless.R.id.flow_standard_ll, 35);
        sViewsWithIds.put(tech.zenreren.painless.R.id.flow_standard_rb, 36);
        sViewsWithIds.put(tech.zenreren.painless.R.id.flow_context_ll, 37);
        sViewsWithIds.put(tech.zenreren.painless.R.id.flow_context_rb, 38);
        // Slots 39, 40, 50 and 52 are all cast to PowerSpinnerView by the constructor, and this
        // class never writes values into them.
        sViewsWithIds.put(tech.zenreren.painless.R.id.learning_style_spinner, 39);
        sViewsWithIds.put(tech.zenreren.painless.R.id.study_plan_spinner, 40);
        // Slot 41 is the only slot cast to DslTabLayout.
        sViewsWithIds.put(tech.zenreren.painless.R.id.auto_speak_dsl, 41);
        // Slots 42, 49 and 51 are the three views cast to RecyclerView, and none of them is bound
        // here.
        sViewsWithIds.put(tech.zenreren.painless.R.id.speak_setting_list, 42);
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_sentence_rg, 43);
        sViewsWithIds.put(tech.zenreren.painless.R.id.standard_ll, 44);
        sViewsWithIds.put(tech.zenreren.painless.R.id.standard_rb, 45);
        sViewsWithIds.put(tech.zenreren.painless.R.id.real_question_ll, 46);
        sViewsWithIds.put(tech.zenreren.painless.R.id.real_question_rb, 47);
        sViewsWithIds.put(tech.zenreren.painless.R.id.real_question_comment, 48);
        sViewsWithIds.put(tech.zenreren.painless.R.id.basic_setting_list, 49);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_count_spinner, 50);
        sViewsWithIds.put(tech.zenreren.painless.R.id.expand_setting_rv, 51);
        sViewsWithIds.put(tech.zenreren.painless.R.id.learn_duration_spinner, 52);
    }
    // listeners
    // Reused click listener that forwards clicks to the current proxy
    public callback.SpanStyleCallback mProxyClickListener;
    // Pending changes; bit n belongs to local field n, higher bits to variables and the initial bind
    public long mDirtyFlags = -1L;
    // views
    public final android.view.View mboundView10;
    /**
     * Shown or hidden together with mboundView5 and spellAutoSpeakCheckbox, driven by the negation
     * of data.isPro.
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Its visibility follows data.isOpenSpellMode.
     */
    public final android.widget.LinearLayout mboundView14;
    /**
     * Its visibility follows data.isOpenAntiAddiction.
     */
    public final android.widget.LinearLayout mboundView18;
    /**
     * The only view that receives the proxy click listener.
     */
    public final android.widget.LinearLayout mboundView3;
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Receives true unless the study plan style equals PAINLESS.
     */
    public final android.widget.LinearLayout mboundView6;
    /**
     * Displays the string held in data.studyPlanStyleStr.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Shares the auto-speak flag with mboundView10.
     */
    public final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 53-element array using sIncludes and sViewsWithIds,
     * and the private constructor then takes that array apart.
     */
    public ActivityWordMoreSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed type in the superclass argument list, so the slot order must
     * match the superclass constructor's parameters exactly; a mismatch fails at runtime with
     * ClassCastException.
     */
    private ActivityWordMoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (tech.zenreren.painless.databinding.ItemWordSettingBinding) bindings[32]
            , (com.angcyo.tablayout.DslTabLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (tech.zenreren.painless.databinding.ItemWordSettingBinding) bindings[31]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[21]
            , (tech.zenreren.painless.databinding.ItemWordSettingBinding) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[52]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[24]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[23]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[47]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[50]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[45]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[40]
            , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[25]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[30]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[29]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[22]
            , (android.widget.RadioGroup) bindings[34]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[26]
            , (android.widget.RadioGroup) bindings[43]
            , (tech.zenreren.painless.databinding.ItemWordMoreSettingBinding) bindings[28]
            );
        // Marks each included binding as contained in this one, so the child's work is driven from
        // this class's executeBindings through executeBindingsOn.
        setContainedBinding(this.prodigyModeItem);
        setContainedBinding(this.antiAddictionItem);
        setContainedBinding(this.learningItem);
        setContainedBinding(this.resetRecordItem);
        setContainedBinding(this.wordAutoSpeakItem);
        setContainedBinding(this.learnPlanItem);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tag after mapping frees the view's tag, which was needed only to locate the
        // view in the slot array.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[11]).setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[13]).setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[15]).setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[16]).setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[17]).setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[19]).setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[2]).setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        ((com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[8]).setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.helpIcon.setTag(null);
        setContainedBinding(this.priorityLearnItem);
        setContainedBinding(this.toolbar);
        this.frameContainer.setTag(null);
        setContainedBinding(this.wordSentenceTitle);
        setContainedBinding(this.autoReturnExamplesItem);
        setContainedBinding(this.wordExpandTitle);
        setContainedBinding(this.wordFlowTitle);
        setContainedBinding(this.priorityShowItem);
        setContainedBinding(this.spellCheckItem);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must stay last, because it requests the first rebind. At this point mData and mProxy are
        // still null, so that pass binds the null-data defaults unless setVariable runs before the
        // rebind executes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x800000 is in every mask tested in
                // executeBindings, so any pending bits it overwrites are covered anyway.
                mDirtyFlags = 0x800000L;
        }
        // Children are invalidated too, so the single rebind requested below rebuilds the whole
        // tree.
        toolbar.invalidateAll();
        learningItem.invalidateAll();
        wordFlowTitle.invalidateAll();
        learnPlanItem.invalidateAll();
        wordAutoSpeakItem.invalidateAll();
        wordSentenceTitle.invalidateAll();
        priorityShowItem.invalidateAll();
        priorityLearnItem.invalidateAll();
        spellCheckItem.invalidateAll();
        wordExpandTitle.invalidateAll();
        autoReturnExamplesItem.invalidateAll();
        antiAddictionItem.invalidateAll();
        prodigyModeItem.invalidateAll();
        resetRecordItem.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked under the lock first. The children are checked outside the lock, and
     * the search stops at the first child that reports work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (learningItem.hasPendingBindings()) {
            return true;
        }
        if (wordFlowTitle.hasPendingBindings()) {
            return true;
        }
        if (learnPlanItem.hasPendingBindings()) {
            return true;
        }
        if (wordAutoSpeakItem.hasPendingBindings()) {
            return true;
        }
        if (wordSentenceTitle.hasPendingBindings()) {
            return true;
        }
        if (priorityShowItem.hasPendingBindings()) {
            return true;
        }
        if (priorityLearnItem.hasPendingBindings()) {
            return true;
        }
        if (spellCheckItem.hasPendingBindings()) {
            return true;
        }
        if (wordExpandTitle.hasPendingBindings()) {
            return true;
        }
        if (autoReturnExamplesItem.hasPendingBindings()) {
            return true;
        }
        if (antiAddictionItem.hasPendingBindings()) {
            return true;
        }
        if (prodigyModeItem.hasPendingBindings()) {
            return true;
        }
        if (resetRecordItem.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags is zero and none of the fourteen children has pending
        // work.
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call sets this binding's own owner; each child then receives the same
        // owner, so the whole tree shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        learningItem.setLifecycleOwner(lifecycleOwner);
        wordFlowTitle.setLifecycleOwner(lifecycleOwner);
        learnPlanItem.setLifecycleOwner(lifecycleOwner);
        wordAutoSpeakItem.setLifecycleOwner(lifecycleOwner);
        wordSentenceTitle.setLifecycleOwner(lifecycleOwner);
        priorityShowItem.setLifecycleOwner(lifecycleOwner);
        priorityLearnItem.setLifecycleOwner(lifecycleOwner);
        spellCheckItem.setLifecycleOwner(lifecycleOwner);
        wordExpandTitle.setLifecycleOwner(lifecycleOwner);
        autoReturnExamplesItem.setLifecycleOwner(lifecycleOwner);
        antiAddictionItem.setLifecycleOwner(lifecycleOwner);
        prodigyModeItem.setLifecycleOwner(lifecycleOwner);
        resetRecordItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable ids 8 and 6 are the only ones accepted; any other id returns false and leaves
        // all state untouched.
        boolean variableSet = true;
        if (8 == variableId) {
            // A value of the wrong type throws ClassCastException here, before any flag is set.
            this.wordMoreSettingData = (tech.zenreren.painless.vdb.WordMoreSettingData) variable;
            synchronized(this) {
                // Bit 0x200000 is part of every data mask in executeBindings, so a new data object
                // makes every observable be re-read and re-registered. Example: after
                // setVariable(8, d), mDirtyFlags is 0x200000; 0x200000 & 0xa00010 is nonzero, so
                // the auto-speak branch runs, and the same holds for each other branch.
                mDirtyFlags |= 0x200000L;
            }
            // Tells property listeners on this binding that variable 8 changed; the views update
            // only when executeBindings runs.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.clickProxy = (tech.zenreren.painless.ui.activity.WordMoreSettingActivity.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x400000 appears only in the mask 0xc00000, so a new proxy rewires the click
                // listener on mboundView3 without re-reading any data.
                mDirtyFlags |= 0x400000L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Unknown ids are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * id given at registration. Each case sets bit 1 << localFieldId and returns true so that a
     * rebind follows. Example: isOpenSpellMode is registered under id 10, so its change sets
     * 0x400, and the next pass reruns the 0xa00400 branch.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 means the whole value changed; a change to any other field id returns
                // false and sets no bit.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            // executeBindings registers observables under ids 4, 5, 7, 10, 13, 14 and 19. Any bit
            // set here still makes hasPendingBindings report true until the next pass clears it.
            case 20 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
        }
        // Ids above 20 fall through to here and are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one synchronized block, so a change that arrives while
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result local starts as false or null, and that is what the views receive when data
        // or an observable is null. Example: with no data, dataIsOpenAutoSpeakGet stays false and
        // both auto-speak views receive false.
        boolean dataIsOpenAutoSpeakGet = false;
        // mData and mProxy are read once into locals, so a setVariable during this pass cannot mix
        // two objects in one bind; instead it sets its own bit for the next pass.
        tech.zenreren.painless.vdb.WordMoreSettingData data = wordMoreSettingData;
        boolean dataIsOpenAntiAddictionGet = false;
        boolean dataIsOpenSpellModeGet = false;
        androidx.databinding.ObservableBoolean dataIsOpenAntiAddiction = null;
        androidx.databinding.ObservableBoolean dataIsOpenAutoSpeak = null;
        androidx.databinding.ObservableBoolean dataIsPro = null;
        boolean dataIsProGet = false;
        boolean notDataIsProGet = false;
        tech.zenreren.painless.ui.activity.WordMoreSettingActivity.ClickProxy proxy = clickProxy;
        java.lang.String dataStudyPlanStyleStrGet = null;
        androidx.databinding.ObservableBoolean dataIsOpenSpellMode = null;
        androidx.databinding.ObservableField<tech.zenreren.painless.data.StudyPlanStyle> dataStudyPlanStyle = null;
        callback.SpanStyleCallback proxyClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataStudyPlanStyleStr = null;
        tech.zenreren.painless.data.StudyPlanStyle dataStudyPlanStyleGet = null;
        boolean dataStudyPlanStyleGetPAINLESS = false;

        // The outer mask is the union of every data branch below. A proxy-only change (0x400000)
        // ANDs to zero with it and skips all data reads.
        if ((dirtyFlags & 0xa864b0L) != 0) {
            // Each inner mask is the data bit 0x200000 plus the initial-bind bit 0x800000 plus the
            // bit of the one observable read inside, so the branch reruns for any of those three
            // causes.
            if ((dirtyFlags & 0xa00010L) != 0) {

                    if (data != null) {
                        // read data.isOpenAutoSpeak
                        dataIsOpenAutoSpeak = data.isOpenAutoSpeak();
                    }
                    // Called even when the value is null, which drops the listener left on an
                    // earlier observable for id 4 when data is replaced.
                    updateRegistration(4, dataIsOpenAutoSpeak);


                    if (dataIsOpenAutoSpeak != null) {
                        // read data.isOpenAutoSpeak.get()
                        dataIsOpenAutoSpeakGet = dataIsOpenAutoSpeak.get();
                    }
            }
            if ((dirtyFlags & 0xa00020L) != 0) {

                    if (data != null) {
                        // read data.isOpenAntiAddiction
                        dataIsOpenAntiAddiction = data.isOpenAntiAddiction();
                    }
                    updateRegistration(5, dataIsOpenAntiAddiction);


                    if (dataIsOpenAntiAddiction != null) {
                        // read data.isOpenAntiAddiction.get()
                        dataIsOpenAntiAddictionGet = dataIsOpenAntiAddiction.get();
                    }
            }
            // The string read here may be null and is handed to setText unchanged.
            if ((dirtyFlags & 0xa00080L) != 0) {


                    if (data != null) {
                        // read data.studyPlanStyleStr
                        dataStudyPlanStyleStr = data.getStudyPlanStyleStr();
                    }
                    updateRegistration(7, dataStudyPlanStyleStr);


                    if (dataStudyPlanStyleStr != null) {
                        // read data.studyPlanStyleStr.get()
                        dataStudyPlanStyleStrGet = dataStudyPlanStyleStr.get();
                    }
            }
            if ((dirtyFlags & 0xa00400L) != 0) {

                    if (data != null) {
                        // read data.isOpenSpellMode
                        dataIsOpenSpellMode = data.isOpenSpellMode();
                    }
                    updateRegistration(10, dataIsOpenSpellMode);


                    if (dataIsOpenSpellMode != null) {
                        // read data.isOpenSpellMode.get()
                        dataIsOpenSpellModeGet = dataIsOpenSpellMode.get();
                    }
            }
            if ((dirtyFlags & 0xa02000L) != 0) {


                    if (data != null) {
                        // read data.studyPlanStyle
                        dataStudyPlanStyle = data.getStudyPlanStyle();
                    }
                    // Registers under id 13, so a change to the style sets 0x2000 and reruns only
                    // this branch and the mboundView6 write.
                    updateRegistration(13, dataStudyPlanStyle);


                    if (dataStudyPlanStyle != null) {
                        // read data.studyPlanStyle.get()
                        dataStudyPlanStyleGet = dataStudyPlanStyle.get();
                    }

                // Despite the local's name, true means the style is not PAINLESS. With data null,
                // dataStudyPlanStyleGet stays null, and because null != PAINLESS, mboundView6
                // receives true.
                dataStudyPlanStyleGetPAINLESS = (dataStudyPlanStyleGet) != (tech.zenreren.painless.data.StudyPlanStyle.PAINLESS);
            }
            if ((dirtyFlags & 0xa04000L) != 0) {

                    // A separate local keeps this branch independent of dataIsProGet, which is
                    // filled only when the 0xa80000 bit is set. With data null this stays false
                    // and notDataIsProGet becomes true.
                    boolean dataIsProValue = false;
                    if (data != null) {
                        // read data.isPro
                        dataIsPro = data.isPro();
                    }
                    // The same isPro observable is registered under id 14 here and under id 19
                    // below, so one change to it dirties both the not-Pro visibility branch and
                    // the hidden-row branch.
                    updateRegistration(14, dataIsPro);


                    if (dataIsPro != null) {
                        // read data.isPro.get()
                        dataIsProValue = dataIsPro.get();
                    }

                // read !(data.isPro.get())
                notDataIsProGet = !(dataIsProValue);
            }
            // Fetches isPro again even if the branch above already did, because either branch can
            // run alone depending on which bits are set.
            if ((dirtyFlags & 0xa80000L) != 0) {

                    if (data != null) {
                        // read data.isPro
                        dataIsPro = data.isPro();
                    }
                    updateRegistration(19, dataIsPro);


                    if (dataIsPro != null) {
                        // read data.isPro.get()
                        dataIsProGet = dataIsPro.get();
                    }
            }
        }
        // The listener object is created once and reused. If proxy is null the local stays null,
        // and clicks on mboundView3 receives null even though mProxyClickListener may exist.
        if ((dirtyFlags & 0xc00000L) != 0 && proxy != null) {
            proxyClickListener = mProxyClickListener;
            if (proxyClickListener == null) {
                proxyClickListener = new callback.SpanStyleCallback();
                mProxyClickListener = proxyClickListener;
            }
            // Pointing the cached listener at the current proxy means that replacing the proxy
            // never allocates a new listener.
            proxyClickListener.value = proxy;
        }
        // All three rows receive isPro's value: true when isPro is true, and false when it is
        // false or when data or isPro is null.
        if ((dirtyFlags & 0xa80000L) != 0) {

            this.prodigyModeItem.setHidden(dataIsProGet);
            this.antiAddictionItem.setHidden(dataIsProGet);
            this.spellCheckItem.setHidden(dataIsProGet);
        }
        // Only a full invalidation sets this bit, so these ten rows are set hidden once per
        // invalidateAll and are never touched by data changes.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.learningItem.setHidden(true);
            this.resetRecordItem.setHidden(true);
            this.wordAutoSpeakItem.setHidden(true);
            this.learnPlanItem.setHidden(true);
            this.priorityLearnItem.setHidden(true);
            this.wordSentenceTitle.setHidden(true);
            this.autoReturnExamplesItem.setHidden(true);
            this.wordExpandTitle.setHidden(true);
            this.wordFlowTitle.setHidden(true);
            this.priorityShowItem.setHidden(true);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {

            // Both views take the auto-speak flag, so they always show or hide together.
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView10, dataIsOpenAutoSpeakGet);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView9, dataIsOpenAutoSpeakGet);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {

            // These three views follow the negated isPro value computed in the 0xa04000 branch.
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView12, notDataIsProGet);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView5, notDataIsProGet);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.helpIcon, notDataIsProGet);
        }
        if ((dirtyFlags & 0xa00400L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView14, dataIsOpenSpellModeGet);
        }
        if ((dirtyFlags & 0xa00020L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView18, dataIsOpenAntiAddictionGet);
        }
        // Runs on a proxy change or a full invalidation; a data change alone never rewires the
        // click.
        if ((dirtyFlags & 0xc00000L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.clicks(this.mboundView3, proxyClickListener);
        }
        if ((dirtyFlags & 0xa02000L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView6, dataStudyPlanStyleGetPAINLESS);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {

            // Runs whenever data, the initial bind or the string observable (id 7) is dirty,
            // including when the string is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataStudyPlanStyleStrGet);
        }
        // Children run after this binding's own views, in the same order as in invalidateAll, so
        // the setHidden values passed to them above are applied in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(learningItem);
        executeBindingsOn(wordFlowTitle);
        executeBindingsOn(learnPlanItem);
        executeBindingsOn(wordAutoSpeakItem);
        executeBindingsOn(wordSentenceTitle);
        executeBindingsOn(priorityShowItem);
        executeBindingsOn(priorityLearnItem);
        executeBindingsOn(spellCheckItem);
        executeBindingsOn(wordExpandTitle);
        executeBindingsOn(autoReturnExamplesItem);
        executeBindingsOn(antiAddictionItem);
        executeBindingsOn(prodigyModeItem);
        executeBindingsOn(resetRecordItem);
    }
}
