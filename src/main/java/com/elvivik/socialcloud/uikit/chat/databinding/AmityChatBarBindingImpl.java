/*
 * Concrete chat bar binding that turns the title and avatar strings into view updates. Each setter
 * stores its value, sets its bit in mDirtyFlags under synchronized(this), notifies observers and
 * requests a rebind. executeBindings later snapshots and clears the mask and updates only the
 * views whose bits are set. Bit 0 is title, bit 1 is avatar, and bit 2 covers the static setup
 * plus full invalidation.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.chat.R;

public class AmityChatBarBindingImpl extends AmityChatBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBack is the only view found by id, in slot 3; slot 0 is the root and slots 1 and 2
        // hold the avatar and the name, hence the array size of 4 below.
        sViewsWithIds.put(R.id.ivBack, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView0;

    public AmityChatBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityChatBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in constructor parameter order: avatar 1, back 3, name 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for a full refresh, because both view masks in
                // executeBindings include it.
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps the bits of other setters still pending, so two setter calls before one
            // rebind refresh both views.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change first; requestRebind then schedules executeBindings to
        // apply it.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no watched object can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during the view
            // updates survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String avatar = mAvatar;
        // Each view's mask combines its variable's bit with bit 2: title gets 0x1|0x4 = 0x5 and
        // avatar gets 0x2|0x4 = 0x6. So invalidateAll (0x4) refreshes both views, while setTitle
        // alone (0x1) gives 0x1 for the text and 0 for the image.
        long dirtyFlagsForView = dirtyFlags & 0x5L;
        long dirtyFlagsForView1 = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, since the color comes from a resource rather than a
            // variable.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(this.ivAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
        if (dirtyFlagsForView1 != 0) {
            // The placeholder drawable is null, and avatar may also be null here.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, avatar, (android.graphics.drawable.Drawable) null);
        }
        if (dirtyFlagsForView != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvName, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
