/*
 * Drives view visibility on the home page from two ObservableBoolean values of the view model,
 * isSearchMode and emptySearchString. Setting the model, invalidating, or a change in either
 * observable sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits, rereads the model, re-registers the observable listeners and applies
 * visibilities. In search mode globalSearchTabLayout shows and tabLayout hides, and mboundView3
 * shows only when both booleans are true.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;

public class AmityFragmentCommunityHomePageBindingImpl extends AmityFragmentCommunityHomePageBinding {

    /**
     * Both are null, so mapBindings collects only the views tagged for binding, with no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 isSearchMode changed, 0x2 emptySearchString changed, 0x4 view model set, 0x8 full
     * invalidation; starting with all bits set marks everything dirty before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AmityFragmentCommunityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed by binding tag: 0 the ConstraintLayout root, 1
        // tabLayout, 2 globalSearchTabLayout, 3 mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityFragmentCommunityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves listener slots for the two observables, ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.elvivik.socialcloud.uikit.common.components.AmityTabLayout) bindings[2]
            , (com.elvivik.socialcloud.uikit.common.components.AmityTabLayout) bindings[1]
            );
        this.globalSearchTabLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every visibility, even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone passes both the 0xd and 0xf masks, so all
                // three views are updated.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.community.home.fragments.AmityCommunityHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.community.home.fragments.AmityCommunityHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks, so a new model refreshes all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // before the next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for isSearchMode and 1 for
        // emptySearchString; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptySearchString((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchMode(androidx.databinding.ObservableBoolean ViewModelIsSearchMode, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a plain value change lands here and sets
        // 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptySearchString(androidx.databinding.ObservableBoolean ViewModelEmptySearchString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSearchModeViewGONEViewVISIBLE = 0;
        int viewModelIsSearchModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSearchMode = null;
        androidx.databinding.ObservableBoolean viewModelEmptySearchString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode = false;
        com.elvivik.socialcloud.uikit.community.home.fragments.AmityCommunityHomeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptySearchString = false;
        boolean ViewModelEmptySearchStringAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode = false;

        // Runs for any dirty bit; with a null model both observables stay null and both booleans
        // keep false.
        if ((dirtyFlags & 0xfL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isSearchMode
                        viewModelIsSearchMode = viewModel.isSearchMode();
                        // read viewModel.emptySearchString
                        viewModelEmptySearchString = viewModel.getEmptySearchString();
                    }
                    // Re-registering on every pass moves the listeners to new observables when the
                    // model is replaced, and a null argument drops the old listener.
                    updateRegistration(0, viewModelIsSearchMode);
                    updateRegistration(1, viewModelEmptySearchString);


                    if (viewModelIsSearchMode != null) {
                        // read viewModel.isSearchMode.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode = viewModelIsSearchMode.get();
                    }
                // Bits 0x10 to 0x200 record, in the local copy only, which side of the
                // isSearchMode choice was taken.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    if (viewModelEmptySearchString != null) {
                        // read viewModel.emptySearchString.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptySearchString = viewModelEmptySearchString.get();
                    }

                    // Tab visibility depends only on isSearchMode, so the mask 0xd leaves out 0x2:
                    // when only emptySearchString changes (flags 0x2), the tab layouts are left
                    // alone.
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.isSearchMode.get() ? View.GONE : View.VISIBLE
                        viewModelIsSearchModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isSearchMode.get() ? View.VISIBLE : View.GONE
                        viewModelIsSearchModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                // mboundView3 needs both values, which is why isSearchMode is read even when only
                // emptySearchString changed. With search mode true and empty string true it
                // becomes VISIBLE; with search mode true and empty string false it becomes GONE.
                ViewModelEmptySearchStringAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode
                        = (androidxDatabindingViewDataBindingSafeUnboxViewModelEmptySearchString) & (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode);

                if ((dirtyFlags & 0xfL) != 0) {
                    if(ViewModelEmptySearchStringAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        int viewModelEmptySearchStringAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchModeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            viewModelEmptySearchStringAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchModeViewVISIBLEViewGONE = ((ViewModelEmptySearchStringAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With no model isSearchMode counts as false, so tabLayout becomes VISIBLE and
        // globalSearchTabLayout GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.globalSearchTabLayout.setVisibility(viewModelIsSearchModeViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(viewModelIsSearchModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView3.setVisibility(viewModelEmptySearchStringAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchModeViewVISIBLEViewGONE);
        }
    }
}
