/*
 * Binds one ShapeableImageView as the root of an avatar layout and tints its background with the
 * primary colour at shade 3. The constructor maps that single view and then calls invalidateAll,
 * which sets the only dirty bit and requests a rebind. executeBindings clears the bits under the
 * lock and applies the tint once. No variables or observed fields exist here, so only
 * invalidateAll causes the tint to be applied again.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;

public class AmityComponentAvatarBindingImpl extends AmityComponentAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll narrows this to 0x1, the single
     * bit that executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public AmityComponentAvatarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private AmityComponentAvatarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] is the image view because mapBindings was asked for exactly one view;
        // roots[0] becomes the binding's root.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            );
        // Clears the view's tag once the view has been mapped into the bindings array.
        this.imageAvatar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No value is stored for any id, and the call returns true whatever variableId is.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidate made during the view updates leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                AmityBindingUtilityKt.setViewBackgroundColor(this.imageAvatar, getColorFromResource(this.imageAvatar, R.color.amityColorPrimary), AmityColorShade.SHADE3);
        }
    }
}
