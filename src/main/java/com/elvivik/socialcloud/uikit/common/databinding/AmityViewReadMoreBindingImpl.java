/*
 * Colours the read-more text from isSender. Setting the variable, directly or through setVariable,
 * marks bit 0x1 and asks for a rebind, and executeBindings then picks white or the base colour.
 * Bit 0x2 marks a full invalidation, so the colour is written on the first bind even before
 * isSender is set.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

/** Binding of amity_view_read_more: white text on the sender's own message, the base colour else. */
public class AmityViewReadMoreBindingImpl extends AmityViewReadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need ids: the layout's single view is the root itself, mapped at index 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public AmityViewReadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AmityViewReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The layout tag is cleared here, then setRootTag ties this binding to that same view,
        // which is also the root.
        this.tvReadMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the common module's BR.isSender (4) is taken; the community module's isSender (26)
        // would make this return false.
        if (BR.isSender == variableId) {
            // A variable that is not a Boolean fails the cast with ClassCastException.
            setIsSender((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSender(@Nullable java.lang.Boolean IsSender) {
        this.mIsSender = IsSender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSender);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so either a new isSender or a full invalidation repaints. Example:
        // setIsSender(true) leaves the flags at 0x1, 0x1 & 0x3 is non-zero, and the text turns
        // white.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isSender unboxes to false and gives the base colour.
            boolean isSender = androidx.databinding.ViewDataBinding.safeUnbox(mIsSender);
            this.tvReadMore.setTextColor(isSender ? getColorFromResource(tvReadMore, R.color.amityColorWhite)
                    : getColorFromResource(tvReadMore, R.color.amityColorBase));
        }
    }
}
