/*
 * Binds the community page layout, whose id-mapped views are an app bar, a tab layout, a
 * collapsing toolbar, a create-post button, a coordinator parent, a profile container and a
 * refresh layout. mapBindings fills an eight-slot array; the root container takes slot 0, and
 * slots 1 to 7 go to the parent constructor in that order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock, and it only ever holds a single bit
 * because nothing else is bound.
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
 * Binding of amity_fragment_community_page: its views are found by id under the tagged root; the layout has no
 * variables.
 */
public class AmityFragmentCommunityPageBindingImpl extends AmityFragmentCommunityPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.ccDetailTab, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.fabCreatePost, 4);
        sViewsWithIds.put(R.id.layoutParent, 5);
        sViewsWithIds.put(R.id.profileContainer, 6);
        // Seven ids take slots 1 to 7, so the mapBindings call below asks for eight slots,
        // counting slot 0 for the root.
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    private long mDirtyFlags = -1L;

    public AmityFragmentCommunityPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AmityFragmentCommunityPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super is the number of observed local fields, which matches
        // onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.elvivik.socialcloud.uikit.common.components.AmityTabLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Slot 0 holds the root; casting it to ViewGroup assumes the layout's top element is a
        // container.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero ends the pending state that invalidateAll started; with no
            // variables there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
}
