/*
 * Concrete binding for the engagement footer that turns readOnly and showShareButton into view
 * visibility and applies fixed colours on a full refresh. Setters set a bit in mDirtyFlags (0x1
 * readOnly, 0x2 showShareButton, 0x4 everything) and ask the base class to rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. A null variable unboxes to false, so before any setter runs the share button is hidden,
 * the action row shown and the join message hidden.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemPostFooterPostEngagementBindingImpl extends AmityItemPostFooterPostEngagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views with no binding expression to their slots in the bindings
        // array, here 9 to 11; mapBindings fills slots 0 to 8 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reactionStatusLayout, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.separator2, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Asks mapBindings for an array of 12 slots, indices 0 to 11, which the private constructor
     * casts into fields.
     */
    public AmityItemPostFooterPostEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 root ConstraintLayout, 1 tvNumberOfLikes, 2 tvNumberOfComments, 3
     * postActionLayout, 4 cbLike, 5 cbComment, 6 cbShare, 7 tvJoinCommunityMessage, 8 an unnamed
     * TextView, 9 to 11 the id-mapped views; zero local fields means no observable is watched.
     */
    private AmityItemPostFooterPostEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings locate these views, so the views no longer carry
        // binding markers.
        this.cbComment.setTag(null);
        this.cbLike.setTag(null);
        this.cbShare.setTag(null);
        // The root and slot 8 have no public field in the base class, so they are held here; slot
        // 8 only ever receives a text colour.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.postActionLayout.setTag(null);
        this.tvJoinCommunityMessage.setTag(null);
        this.tvNumberOfComments.setTag(null);
        this.tvNumberOfLikes.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings applies the colours and
        // both visibility groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x4 alone still matches both the 0x5 and 0x6 masks, so
                // every view group is refreshed.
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
        // Unknown ids return false and change no state; a known id with a value that is not a
        // Boolean throws ClassCastException at the cast.
        if (BR.readOnly == variableId) {
            setReadOnly((java.lang.Boolean) variable);
        }
        else if (BR.showShareButton == variableId) {
            setShowShareButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadOnly(@Nullable Boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            // Done under the lock because executeBindings reads and clears mDirtyFlags on the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }
    @Override
    public void setShowShareButton(@Nullable Boolean ShowShareButton) {
        this.mShowShareButton = ShowShareButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showShareButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to, so this never marks
        // bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together under the lock means a setter that runs
            // during this method leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean readOnly = mReadOnly;
        java.lang.Boolean showShareButton = mShowShareButton;
        int androidxDatabindingViewDataBindingSafeUnboxShowShareButtonInt08 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxReadOnlyInt08 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxReadOnly = false;
        int androidxDatabindingViewDataBindingSafeUnboxReadOnlyInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowShareButton = false;

        // Mask 0x5 is readOnly (0x1) or full refresh (0x4). Example: readOnly true unboxes to
        // true, giving 8 (GONE) for the action row and 0 (VISIBLE) for the join message; false or
        // null gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(readOnly)
                androidxDatabindingViewDataBindingSafeUnboxReadOnly = androidx.databinding.ViewDataBinding.safeUnbox(readOnly);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReadOnly) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(readOnly)) ? (0) : (8)
                androidxDatabindingViewDataBindingSafeUnboxReadOnlyInt0 = ((androidxDatabindingViewDataBindingSafeUnboxReadOnly) ? (0) : (8));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(readOnly)) ? (8) : (0)
                androidxDatabindingViewDataBindingSafeUnboxReadOnlyInt08 = ((androidxDatabindingViewDataBindingSafeUnboxReadOnly) ? (8) : (0));
        }
        // Mask 0x6 is showShareButton (0x2) or full refresh (0x4); true yields 0 (VISIBLE) and
        // false or null yields 8 (GONE) for cbShare.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showShareButton)
                androidxDatabindingViewDataBindingSafeUnboxShowShareButton = androidx.databinding.ViewDataBinding.safeUnbox(showShareButton);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowShareButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(showShareButton)) ? (0) : (8)
                androidxDatabindingViewDataBindingSafeUnboxShowShareButtonInt08 = ((androidxDatabindingViewDataBindingSafeUnboxShowShareButton) ? (0) : (8));
        }
                // The colours never change, so they are applied only on a full refresh; a call to
                // setReadOnly or setShowShareButton alone never reapplies them.
                if ((dirtyFlags & 0x4L) != 0) {
                    // The base colour is set first, then SHADE2 goes to
                    // AmityBindingUtilityKt.setTextColor for the same view; cbShare below follows
                    // the same two-step order.
                    this.cbComment.setTextColor(getColorFromResource(this.cbComment, R.color.amityColorBase));
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.cbComment, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, getColorFromResource(this.cbLike, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, getColorFromResource(this.cbLike, R.color.amityColorPrimary), null);
                    this.cbShare.setTextColor(getColorFromResource(this.cbShare, R.color.amityColorBase));
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.cbShare, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.mboundView8, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvNumberOfComments, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
                    com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvNumberOfLikes, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
                }
                // Example: setShowShareButton(false) sets only 0x2; 0x2 & 0x5 is 0, so the
                // readOnly block is skipped, and 0x2 & 0x6 is 2, so cbShare becomes GONE.
                if ((dirtyFlags & 0x6L) != 0) {
                    this.cbShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowShareButtonInt08);
                }
        if ((dirtyFlags & 0x5L) != 0) {
            // The action row and the join message always get opposite visibilities here, so
            // exactly one of them is shown.
            this.postActionLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReadOnlyInt08);
            this.tvJoinCommunityMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReadOnlyInt0);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
