/*
 * Concrete binding for the added-member-with-count layout. The constructor maps the view tree into
 * a five-slot array: slot 0 root, 1 add icon, 2 the included member layout, 3 the icon container,
 * 4 the count text. It then marks everything dirty. Two dirty bits drive rebinding: a change to
 * the included binding sets 0x1, and invalidateAll sets 0x2. executeBindings styles the add icon
 * only when 0x2 is set and always forwards to the included binding. All access to mDirtyFlags is
 * synchronized on this instance, so changes from other threads are not lost between marking and
 * execution.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityViewAddedMemberWithCountBindingImpl extends AmityViewAddedMemberWithCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0, the root, includes amity_item_added_member, whose binding
        // goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"amity_item_added_member"},
            new int[] {2},
            new int[] {com.elvivik.socialcloud.uikit.community.R.layout.amity_item_added_member});
        // Views found by ID rather than by tag: layout_icon fills slot 3 and tvCount slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_icon, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    
    /**
     * Starts with every bit set, so the state counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AmityViewAddedMemberWithCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the bindings array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AmityViewAddedMemberWithCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: only layoutAddedMember (field 0) is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.elvivik.socialcloud.uikit.community.databinding.AmityItemAddedMemberBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAdd.setTag(null);
        // Registers the included binding as a child, so lifecycle and pending-binding handling
        // reach it.
        setContainedBinding(this.layoutAddedMember);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutAddedMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAddedMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddedMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddedMember((com.elvivik.socialcloud.uikit.community.databinding.AmityItemAddedMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddedMember(com.elvivik.socialcloud.uikit.community.databinding.AmityItemAddedMemberBinding LayoutAddedMember, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and returns true to request a rebind; a
        // single-property change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll (bit 0x2); a change flagged only by 0x1 skips the icon
        // styling and just re-executes the included binding.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setRoundedImageView(this.ivAdd, getColorFromResource(this.ivAdd, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        }
        executeBindingsOn(layoutAddedMember);
    }
    /* flag mapping
        flag 0 (0x1L): layoutAddedMember
        flag 1 (0x2L): null
    flag mapping end*/
}
