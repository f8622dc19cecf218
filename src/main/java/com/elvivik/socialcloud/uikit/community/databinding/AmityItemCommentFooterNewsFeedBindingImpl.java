/*
 * Binds the news feed comment footer, which has no variables. Its only work is a one-time color
 * setup for the like checkbox and the reply label. The constructor calls invalidateAll to set bit
 * 0x1, and executeBindings applies the colors and clears it. They are applied again only after
 * another invalidateAll.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemCommentFooterNewsFeedBindingImpl extends AmityItemCommentFooterNewsFeedBinding {

    static {
        sViewsWithIds = null;
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    public AmityItemCommentFooterNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills three slots from tags: 0 for the like checkbox, 1 for the reply text
        // and 2 for the comment action button, matching the casts below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private AmityItemCommentFooterNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageButton) bindings[2]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.btnCommentAction.setTag(null);
        this.cbLike.setTag(null);
        this.reply.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a rebind requested mid-pass is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passed as the last shade argument of both helper calls, so those calls receive null
            // there.
            com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade noColor = null;
            // The checkbox receives the base color with SHADE2 and the primary color with the null
            // shade.
            AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, getColorFromResource(cbLike, R.color.amityColorBase), AmityColorShade.SHADE2, getColorFromResource(cbLike, R.color.amityColorPrimary), noColor);
            // The plain base color is set first, and the helper call with SHADE2 follows, so
            // anything that helper sets takes effect last.
            this.reply.setTextColor(getColorFromResource(reply, R.color.amityColorBase));
            AmityBindingUtilityKt.setTextColor(this.reply, AmityColorShade.SHADE2, noColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
