/*
 * Binds the profile gallery item layout to its four views: the root container, the preview image,
 * the delete button and the progress bar. The static table maps each child id to a slot in the
 * array that mapBindings fills, and slot 0 holds the root. No variables or observable fields are
 * bound, so rebinding only clears the single dirty-flag word that hasPendingBindings reads.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.eko.R;

public class ItemProfileGalleryBindingImpl extends ItemProfileGalleryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the bindings-array index that the private constructor casts from, so
     * changing a slot number here means changing the matching cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_preview, 1);
        sViewsWithIds.put(R.id.image_delete_button, 2);
        sViewsWithIds.put(R.id.image_progressbar, 3);
    }

    public ItemProfileGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root in slot 0 plus the three ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count means no observable fields are registered, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.syvavia.eko.views.RoundedSquareImageView) bindings[1]
            , (com.syvavia.eko.views.TintedProgressBar) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id and discards the value, since the layout declares
        // nothing to store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so clearing the flags is all a rebind does;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
