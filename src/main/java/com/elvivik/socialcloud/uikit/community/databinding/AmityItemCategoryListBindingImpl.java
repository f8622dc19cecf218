/*
 * Binds the category list item to a nullable avatar URL, taking its views as an array of roots and
 * passing roots[0] up as the root. Two dirty bits drive executeBindings: setAvatarUrl sets 0x1,
 * and invalidateAll sets 0x2 and is called by the constructor. Only bit 0x2 applies the rounded
 * primary-color styling to the avatar. Either bit reloads the image from the URL, with the default
 * category drawable passed as the fallback.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemCategoryListBindingImpl extends AmityItemCategoryListBinding {

    static {
        sViewsWithIds = null;
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    public AmityItemCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills two slots, 0 for the avatar and 1 for the name text. Because
        // sViewsWithIds is null, every view is found by its tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private AmityItemCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.categoryAvatar.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x2, which still triggers the URL reload because the reload
            // mask 0x3 includes that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.avatarUrl is accepted, and any other id returns false. The value is cast to
        // String, so a non-String value throws ClassCastException.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a styling pass queued by invalidateAll is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock, so a setter call during the
            // pass queues another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        // For example, after only setAvatarUrl the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // image reloads and the 0x2 styling step is skipped. After invalidateAll the flags are
        // 0x2, and both steps run.
        long dirtyFlagsAndavatarUrlAndNullAvatar = dirtyFlags & 0x3L;
        if ((dirtyFlags & 0x2L) != 0) {
            AmityBindingUtilityKt.setRoundedImageView(this.categoryAvatar, getColorFromResource(categoryAvatar, R.color.amityColorPrimary), AmityColorShade.SHADE3);
        }
        if (dirtyFlagsAndavatarUrlAndNullAvatar != 0) {
            AmityBindingUtilityKt.setImageUrl(this.categoryAvatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.categoryAvatar.getContext(), R.drawable.amity_ic_default_category_avatar));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
