/*
 * Implements the time-zone selection binding by tracking changed inputs in a bit mask and pushing
 * the view model's item list into the RecyclerView on rebind. Setting the view model, or a change
 * notification from its items field, sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the mask, reads viewModel.items, re-registers the observer on it and
 * applies the list. All access to the mask is synchronized on the binding.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTimeZoneSelectionBindingImpl extends FragmentTimeZoneSelectionBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTimeZoneSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the RelativeLayout root and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTimeZoneSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the viewModel.items registration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.listTimeZones.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 2 only. Because executeBindings tests 0x7, that
                // alone forces a full rebind.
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
        // 62 is the variable ID handled as the view model; any other ID returns false.
        if (62 == variableId) {
            setViewModel((com.syvavia.presentation.timezone.TimeZoneSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvavia.presentation.timezone.TimeZoneSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 gives 0x2 & 0x7, which is non-zero in executeBindings, so items is re-read
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.timezone.TimeZoneSelectionListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.timezone.TimeZoneSelectionListItem>> ViewModelItems, int fieldId) {
        // Only an _all notification marks viewModel.items dirty; returning true reports the change
        // so a rebind follows.
        if (fieldId == com.syvavia.eko.BR._all) {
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
            // Copying and then clearing under the lock lets changes that arrive during binding set
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.syvavia.presentation.timezone.TimeZoneSelectionListItem> viewModelItemsGet = null;
        com.syvavia.presentation.timezone.TimeZoneSelectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.timezone.TimeZoneSelectionListItem>> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Runs on every pass so the observer moves to the current view model's items
                // field, or is dropped when that field is null.
                updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.get()
                    viewModelItemsGet = viewModelItems.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelItemsGet is null when there is no view model, no items field or an unset
            // field, and it is passed on as null.
            com.syvavia.presentation.extensions.recyclerview.RecyclerViewExtensionsKt.setRecyclerViewProperties(this.listTimeZones, viewModelItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
