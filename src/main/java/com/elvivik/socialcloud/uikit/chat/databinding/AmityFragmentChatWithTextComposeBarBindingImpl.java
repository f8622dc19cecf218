/*
 * Binds a chat screen layout to an AmityMessageListViewModel: observable fields on the view model
 * drive a toolbar, a sticky date view, a compose bar, the message input and the add, send and
 * voice buttons, while edits, clicks and list scrolls flow back to the view model. Each observed
 * source owns one bit in mDirtyFlags, and its change callback sets that bit and schedules a
 * rebind. executeBindings snapshots and clears the bits, re-reads only the sections whose bits are
 * set, then applies the results to the views. Until a view model is supplied through setViewModel
 * or setVariable, reads fall back to null, zero or false. Three included layouts are held as child
 * bindings and rebound at the end of each pass.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.common.components.OnScroll;

/**
 * Implements both listener interfaces so the scroll and click stubs created in the constructor,
 * tagged with source ids 1 to 3, call back into the _internalCallback methods at the end of this
 * class.
 */
public class AmityFragmentChatWithTextComposeBarBindingImpl extends AmityFragmentChatWithTextComposeBarBinding implements com.elvivik.socialcloud.uikit.chat.generated.callback.OnScrollStateChanged.Listener, com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three layouts included inside the view at binding slot 1 and the slots 9 to 11
     * their bindings fill; 17 is the total slot count, which must match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to slots 12 to 16, so mapBindings still
     * hands them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"amity_chat_bar", "amity_view_date", "amity_chat_compose_bar"},
            new int[] {9, 10, 11},
            new int[] {com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_bar, com.elvivik.socialcloud.uikit.chat.R.layout.amity_view_date, com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_compose_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.rightBarrier, 12);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.loading_view, 13);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.base_feed_progress_bar, 14);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.connection_view, 15);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.connection_texview, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included date layout; unlike the toolbar and compose bar it is held here, and
     * it receives the sticky date, fill colour and root visibility.
     */
    @NonNull
    private final com.elvivik.socialcloud.uikit.chat.databinding.AmityViewDateBinding mboundView1;
    // listeners
    @Nullable
    private final com.elvivik.socialcloud.uikit.common.components.OnScrollStateChanged mCallback6;
    /**
     * Click stub with source id 3, set on ivSend, which leads to sendMessage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Click stub with source id 2, set on btnAdd, which leads to toggleComposeBar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Reverse half of the two-way text binding: attached as the after-change listener of
     * etMessage's text watcher, it copies the field's current text into viewModel.text on each
     * edit, and does nothing while the view model or its text field is null.
     */
    private InverseBindingListener etMessageTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;



            viewModelTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextJavaLangObjectNull) {




                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // If the value differs, the field notifies its observer, which sets bit 0x40
                    // and schedules a pass that writes the same text back through the adapter in
                    // executeBindings.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree from root and fills a 17-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public AmityFragmentChatWithTextComposeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AmityFragmentChatWithTextComposeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids, 0 to 9, handled by onFieldChange; each cast
        // picks a view or child binding out of its mapBindings slot.
        super(bindingComponent, root, 10
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) bindings[9]
            , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Views found through their binding tags have those tags cleared once mapped, while the
        // included layouts are registered as contained bindings instead.
        this.btnAdd.setTag(null);
        setContainedBinding(this.chatToolBar);
        setContainedBinding(this.composeBar);
        this.etMessage.setTag(null);
        this.ivSend.setTag(null);
        this.ivVoiceMsg.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvivik.socialcloud.uikit.chat.databinding.AmityViewDateBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.recordBackground.setTag(null);
        this.rvChatList.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnScrollStateChanged(this, 1);
        // Source ids 3 and 2 are the cases _internalCallbackOnClick switches on, so they must stay
        // in step with that switch.
        mCallback8 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to run the one-time setup block as well as every value
        // section.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it: that single bit lies inside the setup mask and every
     * section mask (0xc02, 0xc04 and the rest), so it alone forces a complete pass; the three
     * child bindings are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        chatToolBar.invalidateAll();
        mboundView1.invalidateAll();
        composeBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any own dirty bit is set or any of the three child bindings reports
     * pending work; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatToolBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (composeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false,
     * telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x400 so the next pass reads it; because 0x400 is in
     * every section mask, every field is re-read and re-registered against the new model, and a
     * null model resets the views to the default values.
     */
    @Override
    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the three child bindings so their lifecycle-aware bindings follow
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatToolBar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        composeBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id n sets bit 1 << n: 0 is the toolbar binding, 1 title, 2 date fill colour, 3 avatar
     * URL, 4 isScrollable, 5 sticky date, 6 text, 7 showComposeBar, 8 isVoiceMsgUi and 9 the
     * compose bar binding; for example a change to viewModel.text sets 0x40. Ids 1 to 8 match the
     * updateRegistration calls in executeBindings. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatToolBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateFillColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsScrollable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStickyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowComposeBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsVoiceMsgUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeComposeBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all) and ignores other field ids. Bit
     * 0x1 lies outside the 0xdfe mask, so it triggers no section here; the toolbar refreshes
     * itself through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeChatToolBar(com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding ChatToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateFillColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDateFillColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScrollable(androidx.databinding.ObservableBoolean ViewModelIsScrollable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickyDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStickyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the text section, which refills etMessage and recomputes whether ivSend is
     * enabled.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs the section that sets compose bar visibility and the btnAdd icon.
     */
    private boolean onChangeViewModelShowComposeBar(androidx.databinding.ObservableBoolean ViewModelShowComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the only field bit inside mask 0xd00, so it re-runs just the voice-message
     * section.
     */
    private boolean onChangeViewModelIsVoiceMsgUi(androidx.databinding.ObservableBoolean ViewModelIsVoiceMsgUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the toolbar bit, 0x200 is outside 0xdfe; the compose bar applies its own changes
     * through executeBindingsOn.
     */
    private boolean onChangeComposeBar(com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding ComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Values are computed first into locals that start at
     * null, false or zero, then applied to views in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener viewModelComposeBarClickListener = null;
        java.lang.String viewModelTitleGetViewModel = null;
        java.lang.String viewModelAvatarUrlGetViewModel = null;
        android.graphics.drawable.Drawable viewModelShowComposeBarDrawable = null;
        int viewModelIsScrollableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStickyDateGetViewModel = null;
        boolean viewModelIsVoiceMsgUiGetNot = false;
        int viewModelShowComposeBarViewVISIBLEViewGONE = 0;
        int viewModelIsVoiceMsgUiViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextGetViewModel = null;
        android.graphics.drawable.Drawable viewModelIsVoiceMsgUiDrawable = null;
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
        int viewModelDateFillColorGetViewModel = 0;
        boolean viewModelTextGetViewModelNotEmpty = false;

        // 0xdfe covers bits 0x2 to 0x800 except 0x200, so a pass triggered only by a child binding
        // skips every read here.
        if ((dirtyFlags & 0xdfeL) != 0) {


            // The click listener is a plain getter with no registration, so only a new view model
            // or a full rebind (0xc00) refreshes it.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.composeBarClickListener
                    viewModelComposeBarClickListener = viewModel.getComposeBarClickListener();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.title
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelTitle = viewModel.getTitle();
                    }

                // Registering id 1 against the current field, or null when there is no view model,
                // makes a later set on title reach onFieldChange; after a model swap the
                // subscription follows the new model's field.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGetViewModel = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.dateFillColor
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelDateFillColor = null;
                    // viewModel.dateFillColor.get()
                    java.lang.Integer viewModelDateFillColorGet = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelDateFillColor = viewModel.getDateFillColor();
                    }

                // safeUnbox turns a null Integer into 0, so a missing view model or unset colour
                // passes 0 to setDateFillColor.
                updateRegistration(2, viewModelDateFillColor);


                if (viewModelDateFillColor != null) {
                    // read viewModel.dateFillColor.get()
                    viewModelDateFillColorGet = viewModelDateFillColor.get();
                }

                    // read safe_unbox(viewModel.dateFillColor.get())
                    viewModelDateFillColorGetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDateFillColorGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.avatarUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }

                updateRegistration(3, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGetViewModel = viewModelAvatarUrl.get();
                }
            }
            // isScrollable controls the sticky date view: true gives VISIBLE, while false or a
            // missing field gives GONE.
            if ((dirtyFlags & 0xc10L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.isScrollable
                    androidx.databinding.ObservableBoolean viewModelIsScrollable = null;
                    // viewModel.isScrollable.get()
                    boolean viewModelIsScrollableGet = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelIsScrollable = viewModel.isScrollable();
                    }

                updateRegistration(4, viewModelIsScrollable);


                if (viewModelIsScrollable != null) {
                    // read viewModel.isScrollable.get()
                    viewModelIsScrollableGet = viewModelIsScrollable.get();
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsScrollableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.isScrollable.get() ? View.VISIBLE : View.GONE
                    viewModelIsScrollableViewVISIBLEViewGONE = viewModelIsScrollableGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.stickyDate
                    androidx.databinding.ObservableField<java.lang.String> viewModelStickyDate = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelStickyDate = viewModel.getStickyDate();
                    }

                updateRegistration(5, viewModelStickyDate);


                if (viewModelStickyDate != null) {
                    // read viewModel.stickyDate.get()
                    viewModelStickyDateGetViewModel = viewModelStickyDate.get();
                }
            }
            // Send is enabled only when the text has non-whitespace content: " hi " trims to "hi"
            // and enables ivSend, while "   " trims to "" and null stays null, both of which
            // disable it. The untrimmed text is what goes into etMessage.
            if ((dirtyFlags & 0xc40L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.text
                    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
                    // viewModel.text.get().trim()
                    java.lang.String viewModelTextGetViewModelTrim = null;
                    // TextUtils.isEmpty(viewModel.text.get() != null ? viewModel.text.get().trim() : null)
                    boolean viewModelTextGetViewModelIsEmpty = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelText = viewModel.getText();
                    }

                updateRegistration(6, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGetViewModel = viewModelText.get();
                }
                if (viewModelTextGetViewModel != null) {
                    // read viewModel.text.get().trim()
                    viewModelTextGetViewModelTrim = viewModelTextGetViewModel.trim();
                }


                    // read TextUtils.isEmpty(viewModel.text.get() != null ? viewModel.text.get().trim() : null)
                    viewModelTextGetViewModelIsEmpty = android.text.TextUtils.isEmpty(viewModelTextGetViewModelTrim);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelTextGetViewModelIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read !TextUtils.isEmpty(viewModel.text.get() != null ? viewModel.text.get().trim() : null)
                    viewModelTextGetViewModelNotEmpty = !viewModelTextGetViewModelIsEmpty;
            }
            // true shows the compose bar and gives btnAdd amity_ic_cross; false or a missing field
            // hides the bar with GONE and uses amity_ic_chat_add. The drawable is resolved with
            // btnAdd's context.
            if ((dirtyFlags & 0xc80L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.showComposeBar
                    androidx.databinding.ObservableBoolean viewModelShowComposeBar = null;
                    // viewModel.showComposeBar.get()
                    boolean viewModelShowComposeBarGet = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelShowComposeBar = viewModel.getShowComposeBar();
                    }

                updateRegistration(7, viewModelShowComposeBar);


                if (viewModelShowComposeBar != null) {
                    // read viewModel.showComposeBar.get()
                    viewModelShowComposeBarGet = viewModelShowComposeBar.get();
                }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelShowComposeBarGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.showComposeBar.get() ? View.VISIBLE : View.GONE
                    viewModelShowComposeBarViewVISIBLEViewGONE = viewModelShowComposeBarGet ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read AppCompatResources.getDrawable(btnAdd.getContext(), viewModel.showComposeBar.get() ? amity_ic_cross : amity_ic_chat_add)
                    viewModelShowComposeBarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAdd.getContext(), viewModelShowComposeBarGet ? com.elvivik.socialcloud.uikit.chat.R.drawable.amity_ic_cross : com.elvivik.socialcloud.uikit.chat.R.drawable.amity_ic_chat_add);
            }
            // true disables etMessage, shows recordBackground and tvRecord, and gives ivVoiceMsg
            // amity_ic_keyboard; false re-enables the field, hides both views and uses
            // amity_ic_voice_message.
            if ((dirtyFlags & 0xd00L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.isVoiceMsgUi
                    androidx.databinding.ObservableBoolean viewModelIsVoiceMsgUi = null;
                    // viewModel.isVoiceMsgUi.get()
                    boolean viewModelIsVoiceMsgUiGet = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelIsVoiceMsgUi = viewModel.isVoiceMsgUi();
                    }

                updateRegistration(8, viewModelIsVoiceMsgUi);


                if (viewModelIsVoiceMsgUi != null) {
                    // read viewModel.isVoiceMsgUi.get()
                    viewModelIsVoiceMsgUiGet = viewModelIsVoiceMsgUi.get();
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsVoiceMsgUiGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read !viewModel.isVoiceMsgUi.get()
                    viewModelIsVoiceMsgUiGetNot = viewModelIsVoiceMsgUiGet? false:true;


                    // read viewModel.isVoiceMsgUi.get() ? View.VISIBLE : View.GONE
                    viewModelIsVoiceMsgUiViewVISIBLEViewGONE = viewModelIsVoiceMsgUiGet ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read AppCompatResources.getDrawable(ivVoiceMsg.getContext(), viewModel.isVoiceMsgUi.get() ? amity_ic_keyboard : amity_ic_voice_message)
                    viewModelIsVoiceMsgUiDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVoiceMsg.getContext(), viewModelIsVoiceMsgUiGet ? com.elvivik.socialcloud.uikit.chat.R.drawable.amity_ic_keyboard : com.elvivik.socialcloud.uikit.chat.R.drawable.amity_ic_voice_message);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                    // Setup that reads no view model values runs only on a full rebind: the click
                    // listeners, btnAdd tint, hint and text colours, the text watcher and the
                    // scroll listener. A model swap does not repeat it because the callbacks read
                    // mViewModel when they fire.
                    btnAdd.setOnClickListener(mCallback7);
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageViewTint(btnAdd, getColorFromResource(btnAdd, com.elvivik.socialcloud.uikit.chat.R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1);
                    etMessage.setHintTextColor(getColorFromResource(etMessage, com.elvivik.socialcloud.uikit.chat.R.color.amityColorBase));
                    // Only the after-change inverse listener is supplied, so each edit of
                    // etMessage is pushed into viewModel.text.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageTextAttrChanged);
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(etMessage, (com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade) null, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
                    ivSend.setOnClickListener(mCallback8);
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setOnRVScroll(rvChatList, (OnScroll) null, mCallback6);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                    // Apply phase: each block uses the same mask as its compute section, so a view
                    // is touched only when its source may have changed.
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(btnAdd, viewModelShowComposeBarDrawable);
                    composeBar.getRoot().setVisibility(viewModelShowComposeBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                    chatToolBar.setTitle(viewModelTitleGetViewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                    chatToolBar.setAvatar(viewModelAvatarUrlGetViewModel);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                    // A null listener is passed on when there is no view model.
                    composeBar.setClickListener(viewModelComposeBarClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                    etMessage.setEnabled(viewModelIsVoiceMsgUiGetNot);
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivVoiceMsg, viewModelIsVoiceMsgUiDrawable);
                    recordBackground.setVisibility(viewModelIsVoiceMsgUiViewVISIBLEViewGONE);
                    tvRecord.setVisibility(viewModelIsVoiceMsgUiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                    // The adapter leaves etMessage alone when its text already matches, so the
                    // round trip started by the inverse listener does not rewrite the field.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(etMessage, viewModelTextGetViewModel);
                    ivSend.setEnabled(viewModelTextGetViewModelNotEmpty);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                    mboundView1.getRoot().setVisibility(viewModelIsScrollableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                    mboundView1.setDate(viewModelStickyDateGetViewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                    mboundView1.setDateFillColor(viewModelDateFillColorGetViewModel);
        }
        // Child bindings run last so the values just set on them (title, avatar, date, fill
        // colour, click listener) take effect in this same pass.
        executeBindingsOn(chatToolBar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(composeBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnScrollStateChanged(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;



        // sourceId is not checked because only one scroll stub (id 1) exists; mViewModel is read
        // when the event fires, so events reach the current model and are dropped while it is
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



                    viewModel.onRVScrollStateChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Dispatches by stub source id: 2 comes from btnAdd and 3 from ivSend; any other id does
     * nothing, and either click is ignored while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // viewModel
                com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleComposeBar();
                }
                break;
            }
            case 3: {
                // viewModel
                com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendMessage();
                }
                break;
            }
        }
    }
}
