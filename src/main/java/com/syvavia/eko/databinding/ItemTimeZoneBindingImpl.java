/*
 * Binds a time zone list item to a row layout. setModel stores the item, sets a dirty bit and asks
 * for a rebind. executeBindings later copies the item's offset, full name and short name into
 * three text views, and shows the select image only when the item is selected. Dirty bits live in
 * mDirtyFlags and are changed only under this object's lock. executeBindings takes a copy and
 * clears the field, so a setModel that arrives during a bind leaves a fresh bit for the next pass.
 * The constructor captures the views, clears their tags and invalidates everything, so the first
 * bind fills every view.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.eko.R;

public class ItemTimeZoneBindingImpl extends ItemTimeZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 of the array that mapBindings fills are kept for these two ids; the
        // private constructor casts slot 6 to the select button view and slot 5 to the content
        // layout.
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.button_select, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTimeZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6: the root, four bound views and the two id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimeZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view has its tag cleared, so the tag no longer marks it once its reference
        // is held in a field.
        this.imageSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewFullName.setTag(null);
        this.textviewOffset.setTag(null);
        this.textviewShortName.setTag(null);
        setRootTag(root);
        // This must come last, after every view field is assigned, because the rebind it requests
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it overwrites rather than ORs, and 0x2 & 0x3 is
                // non-zero, so executeBindings takes the full path.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x4 and 0x8 are only ever set on executeBindings' local copy, so any set bit
            // here means a real pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 43 is the only one accepted; any other id returns false so the caller can
        // tell the variable was not taken.
        if (43 == variableId) {
            setModel((com.syvavia.presentation.timezone.TimeZoneSelectionListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syvavia.presentation.timezone.TimeZoneSelectionListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is ORed in so an earlier invalidate-all bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered for observation here, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change made after this point is not lost but
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOffset = null;
        boolean modelIsSelected = false;
        java.lang.String modelFullName = null;
        com.syvavia.presentation.timezone.TimeZoneSelectionListItem model = mModel;
        java.lang.String modelShortName = null;
        int modelIsSelectedViewGONEViewVISIBLE = 0;

        // 0x3 covers both the model bit and the invalidate-all bit, so either one refreshes all
        // four views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and modelIsSelected stays false, so the
                // texts are set to null and the image is hidden.
                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.shortName
                    modelShortName = model.getShortName();
                }
                // The branch bits 0x8 (selected) and 0x4 (not selected) are set only on the local
                // copy, never on mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read model.isSelected ? View.VISIBLE : View.GONE
                modelIsSelectedViewGONEViewVISIBLE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, isSelected true gives VISIBLE; false or a null model gives GONE, which
            // also frees the image's layout space.
            this.imageSelect.setVisibility(modelIsSelectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFullName, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewOffset, modelOffset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewShortName, modelShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isSelected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
