/*
 * Supplies the concrete profile binding. The constructor maps the inflated tree into a nine-slot
 * array, hands the seven container views to the parent class, and binds an included divider view
 * if one is present. A long of dirty flags records pending work: invalidateAll sets a bit and
 * requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears them all
 * without touching any view. The view model is only stored, and no observable fields are tracked.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each container id to its slot in the bindings array, for example R.id.rank_view to
        // slot 5; slots 0 and 1 are left out of this table and read separately in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_scroll_view, 2);
        sViewsWithIds.put(R.id.parent_view, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.rank_view, 5);
        sViewsWithIds.put(R.id.profile_info_view, 6);
        sViewsWithIds.put(R.id.gallery_view, 7);
        sViewsWithIds.put(R.id.commendation_view, 8);
    }
    /**
     * Binding for the view found in slot 1, or null when that slot is empty.
     */
    @Nullable
    private final com.syvavia.calendar.databinding.ViewGreyDividerBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the array mapBindings fills, covering slots 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and the slots go in the order the parent constructor expects: 8
        // commendation, 7 gallery, 4 header, 2 scroll view, 3 parent view, 6 profile info, 5 rank.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The divider binding is built only when slot 1 holds a view, so mboundView0 is null
        // otherwise.
        this.mboundView0 = bindings[1] != null ? com.syvavia.calendar.databinding.ViewGreyDividerBinding.bind((android.view.View) bindings[1]): null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root RelativeLayout once mapping has read it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets a dirty bit at once, so a first binding pass is requested even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so after this call only bit 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 maps to the view model; any other id leaves the binding unchanged
        // and returns false.
        if (62 == variableId) {
            setViewModel((com.syvavia.presentation.profile.myprofile.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvavia.presentation.profile.myprofile.MyProfileViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
