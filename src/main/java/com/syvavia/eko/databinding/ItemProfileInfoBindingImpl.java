/*
 * Renders a ProfileInfoItem into the profile info row. The title and value go to the title and
 * detail text, the action goes to the button text, and the button is shown only when the item is
 * selectable. setViewModel stores the item, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then reads the item
 * and writes all four views when either bit is set. A null item leaves null texts and a GONE
 * button.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.presentation.profile.personalinfo.ProfileInfoItem;

public class ItemProfileInfoBindingImpl extends ItemProfileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings fills the four slots without an id map, and the
        // constructor then clears each mapped view's tag.
        sViewsWithIds = null;
    }

    public ItemProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root, 1 the title, 2 the detail text and 3 the action button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.detailTextview.setTag(null);
        this.profileActionButtonTextview.setTag(null);
        this.relativeLayout.setTag(null);
        this.titleTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the viewModel bit 0x1; both fall
                // inside mask 0x3, so either one causes a full write.
                mDirtyFlags = 0x2L;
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
        // 62 is the binding id of the "viewModel" variable
        if (62 == variableId) {
            // A value that is not a ProfileInfoItem throws ClassCastException here; null passes
            // through and clears the row on the next rebind.
            setViewModel((ProfileInfoItem) variable);
        }
        else {
            // Any other id is reported as not declared by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that viewModel changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are taken together under the lock, so a setViewModel arriving
            // mid-write sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAction = null;
        int viewModelSelectableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelValue = null;
        // Read once into a local so that all four values come from the same item even if the field
        // changes meanwhile.
        com.syvavia.presentation.profile.personalinfo.ProfileInfoItem viewModel = mViewModel;
        boolean viewModelSelectable = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // For a null item the defaults stay: null strings and selectable false, which
                // gives GONE below.
                if (viewModel != null) {
                    // read viewModel.selectable
                    viewModelSelectable = viewModel.isSelectable();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelectable) {
                        // Only the local copy is changed; mDirtyFlags is untouched by these branch
                        // bits.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.selectable ? View.VISIBLE : View.GONE
                viewModelSelectableViewVISIBLEViewGONE = (viewModelSelectable) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTextview, viewModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileActionButtonTextview, viewModelAction);
            // For example, selectable true shows the action button, while false gives GONE and the
            // button takes no space.
            this.profileActionButtonTextview.setVisibility(viewModelSelectableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextview, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
