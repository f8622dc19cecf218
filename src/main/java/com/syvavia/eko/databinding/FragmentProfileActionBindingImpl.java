/*
 * Drives the fragment_profile_action views from a ProfileActionViewModel through a bit mask of
 * pending changes. Setting the model, or a change in its isActionViewVisible LiveData, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the mask and
 * updates only the views whose inputs changed. The root view's visibility follows
 * isActionViewVisible and thumbsupButton's follows isCommendationEnable.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class FragmentProfileActionBindingImpl extends FragmentProfileActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the array that mapBindings fills; the private
        // constructor reads the same indices, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageButton, 2);
        sViewsWithIds.put(R.id.callButton, 3);
        sViewsWithIds.put(R.id.conferenceButton, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot, for the isActionViewVisible LiveData that is
        // watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbsupButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get their visibility even if setViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings, 0x7 and 0x6, so the next
                // pass recomputes both views.
                mDirtyFlags = 0x4L;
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
        // 62 is the ID used for the view model, the same one setViewModel passes to
        // notifyPropertyChanged; any other ID returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((com.syvavia.presentation.profile.actions.ProfileActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvavia.presentation.profile.actions.ProfileActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model refreshes the visibility of both the root
            // and thumbsupButton.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActionViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsActionViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActionViewVisible, int fieldId) {
        // A value change sets bit 0x1, which only the 0x7 mask covers, so only the root's
        // visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvavia.presentation.profile.actions.ProfileActionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsActionViewVisibleGetValue = null;
        int viewModelIsActionViewVisibleBooleanVariableVisibilityVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActionViewVisible = null;
        boolean viewModelIsCommendationEnable = false;
        int threadsupButtonVisibility = 0;
        boolean viewModelIsActionViewVisibleBooleanVariable = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isActionViewVisible
                    viewModelIsActionViewVisible = viewModel.isActionViewVisible();
                }
                // Registering on each pass points the observer at the current model's LiveData, so
                // later value changes reach onFieldChange as field 0.
                updateLiveDataRegistration(0, viewModelIsActionViewVisible);


                if (viewModelIsActionViewVisible != null) {
                    // read viewModel.isActionViewVisible.getValue()
                    viewModelIsActionViewVisibleGetValue = viewModelIsActionViewVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActionViewVisible.getValue())
                viewModelIsActionViewVisibleBooleanVariable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionViewVisibleGetValue);
            // safeUnbox maps a null Boolean to false, so a null model or an unset LiveData value
            // makes the root GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsActionViewVisibleBooleanVariable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActionViewVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsActionViewVisibleBooleanVariableVisibilityVisibleViewGONEViewVISIBLE = ((viewModelIsActionViewVisibleBooleanVariable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCommendationEnable
                    viewModelIsCommendationEnable = viewModel.isCommendationEnable();
                }
            // isCommendationEnable is a plain read and is not observed, so it refreshes only when
            // the model is set again or all bindings are invalidated; a null model gives false and
            // makes thumbsupButton GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCommendationEnable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isCommendationEnable ? View.VISIBLE : View.GONE
                threadsupButtonVisibility = ((viewModelIsCommendationEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setViewModel leaves flags at 0x2, which passes both checks, so both the root
        // and thumbsupButton are updated; a later LiveData change alone (0x1) passes only this
        // check.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(viewModelIsActionViewVisibleBooleanVariableVisibilityVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.thumbsupButton.setVisibility(threadsupButtonVisibility);
        }
    }
}
