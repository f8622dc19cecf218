/*
 * Implements the commendation item binding by tracking dirty bits and copying the view model's
 * points and type name into two text views. setViewModel stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings, run later by the base
 * class, takes and clears the bits under the lock and rewrites both texts when either bit is set.
 * No observable fields are watched, so the texts change only when a model is set again or
 * everything is invalidated.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class ItemProfileCommendationBindingImpl extends ItemProfileCommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is found by id, into slot 3 of the four-slot array that mapBindings
        // fills. Slots 0 to 2 hold the root and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commendation_imageview, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemProfileCommendationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileCommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.commendationNameTextview.setTag(null);
        this.commendationPointTextview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. The rebind still rereads
                // the model, because the 0x3 mask treats both bits alike.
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
        // Only variable id 62 is accepted, the same id that setViewModel notifies. Any other id
        // returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((com.syvavia.presentation.profile.commendation.ProfileCommendationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvavia.presentation.profile.commendation.ProfileCommendationItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
            // Flags are cleared inside the lock before any view is touched, so a setViewModel that
            // arrives during this pass sets its bit again and is handled by a later pass.
            mDirtyFlags = 0;
        }
        com.syvavia.presentation.profile.commendation.ProfileCommendationItem viewModel = mViewModel;
        java.lang.String commendationPointTextViewAndroidCommendationPointGetPoints = null;
        java.lang.String commendationNameTextViewAndroidCommendationNameGetTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, so both texts are cleared. For example,
                // setViewModel(null) sets 0x1, and 0x1 & 0x3 is nonzero.
                if (viewModel != null) {
                    // read viewModel.points
                    commendationPointTextViewAndroidCommendationPointGetPoints = viewModel.getPoints();
                    // read viewModel.typeName
                    commendationNameTextViewAndroidCommendationNameGetTypeName = viewModel.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commendationNameTextview, commendationNameTextViewAndroidCommendationNameGetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commendationPointTextview, commendationPointTextViewAndroidCommendationPointGetPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
