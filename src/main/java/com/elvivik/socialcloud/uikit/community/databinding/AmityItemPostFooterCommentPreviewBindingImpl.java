/*
 * Concrete binding for the footer comment preview layout, which holds a comment list and a "view
 * all comments" container. mapBindings fills a three-slot array, root first. The private
 * constructor casts the list and the LinearLayout for the superclass. A single dirty flag tracks
 * pending bindings: invalidateAll sets it and executeBindings clears it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Binding of amity_item_post_footer_comment_preview: its views are found by id under the tagged root; the layout has no
 * variables.
 */
public class AmityItemPostFooterCommentPreviewBindingImpl extends AmityItemPostFooterCommentPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the constructor's cast order: RecyclerView at 1, LinearLayout at 2.
        sViewsWithIds.put(R.id.rvCommentFooter, 1);
        sViewsWithIds.put(R.id.viewAllCommentContainer, 2);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * All bits set at start, so the binding reads as pending before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public AmityItemPostFooterCommentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus 2 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemPostFooterCommentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root for
        // lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for the first rebind.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }
}
