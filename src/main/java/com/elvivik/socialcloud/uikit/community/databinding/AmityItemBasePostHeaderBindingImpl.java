/*
 * Binds the post header layout by casting nine view slots into the parent's typed fields and then
 * applying fixed color styling to the avatar, post time, edited label and posted-by label. It
 * holds no bindable variables, so the only trigger for work is dirty bit 0x1, which invalidateAll
 * sets. The constructor ends with invalidateAll, so the first binding pass runs. After
 * executeBindings clears the bit, the styling is not applied again until invalidateAll is called
 * again.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemBasePostHeaderBindingImpl extends AmityItemBasePostHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids that have no binding tag to slots 5 through 8 of the nine-slot bindings
     * array. Slots 0 to 4 are filled from the views the layout tags directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutPostedBy, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.communityName, 7);
        sViewsWithIds.put(R.id.btnFeedAction, 8);
    }

    public AmityItemBasePostHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-element array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AmityItemBasePostHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageButton) bindings[8]
                , (com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find these five views, slots 0 to 4.
        this.avatarView.setTag(null);
        this.feedPostTime.setTag(null);
        this.layoutNewsFeedHeader.setTag(null);
        this.tvEdited.setTag(null);
        this.tvPostBy.setTag(null);
        setRootTag(root);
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
        // Ignores both arguments, stores nothing and reports true for any id.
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
            // The flags are read and zeroed under the lock, so a rebind requested during this pass
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each setTextColor call below passes null as its second color-shade argument.
            com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade noColor = null;
            AmityBindingUtilityKt.setViewBackgroundColor(this.avatarView, getColorFromResource(avatarView, R.color.amityColorPrimary), AmityColorShade.SHADE3);
            AmityBindingUtilityKt.setTextColor(this.feedPostTime, AmityColorShade.SHADE1, noColor);
            AmityBindingUtilityKt.setTextColor(this.tvEdited, AmityColorShade.SHADE1, noColor);
            AmityBindingUtilityKt.setDrawableTint(this.tvPostBy, getColorFromResource(tvPostBy, R.color.amityColorBase), AmityColorShade.SHADE1);
            AmityBindingUtilityKt.setTextColor(this.tvPostBy, AmityColorShade.SHADE1, noColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
