/*
 * Binds the profile commendation layout to a ProfileCommendationViewModel. It pushes six of the
 * view model's LiveData values (total points, error flag, fetching flag, redeemable points,
 * can-redeem flag and item list) into text, visibility and list views. Each LiveData change
 * reaches onFieldChange, which sets one bit in mDirtyFlags; setViewModel and invalidateAll set
 * bits that every block treats as "re-read everything". executeBindings takes and clears those
 * bits under the lock, re-reads and re-observes only the LiveData whose bits are set, then writes
 * only to the affected views. mDirtyFlags is the only state shared between the observer callbacks
 * and the rebind pass, so every access to it is synchronized.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class FragmentProfileCommendationBindingImpl extends FragmentProfileCommendationBinding {

    /**
     * No included sub-layouts, so mapBindings gets null and only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag get fixed slots 7 to 15 in the
        // bindings array; slots 0 to 6 are left to the tagged views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbs_up_container, 7);
        sViewsWithIds.put(R.id.thumbs_up_header_view, 8);
        sViewsWithIds.put(R.id.thumbs_up_imageview, 9);
        sViewsWithIds.put(R.id.thumbs_up_header_textview, 10);
        sViewsWithIds.put(R.id.thumbs_up_underline, 11);
        sViewsWithIds.put(R.id.redeem_icon, 12);
        sViewsWithIds.put(R.id.thumbs_up_see_more_view, 13);
        sViewsWithIds.put(R.id.view_all_textview, 14);
        sViewsWithIds.put(R.id.thumbsup_content_container, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProfileCommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 16 slots, which is one more
        // than the highest slot index (15) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields; it must match the localFieldId values 0 to 5
        // passed to updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.syvavia.eko.views.TintedProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, so the tag is free for other
        // uses once mapping is done.
        this.errorTextview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redeemText.setTag(null);
        this.thumbsUpRecylcerview.setTag(null);
        this.thumbsUpRedeemButton.setTag(null);
        this.thummbsupProgressbar.setTag(null);
        this.totalPointTextview.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance instead of binding again.
        setRootTag(root);
        // Forces the first pass to read every value, because nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) is part of every mask checked in executeBindings (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0), so this one bit makes every block run. Plain assignment
                // instead of OR is enough for that reason.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value of mDirtyFlags before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            setViewModel((com.syvavia.presentation.profile.commendation.ProfileCommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvavia.presentation.profile.commendation.ProfileCommendationViewModel ViewModel) {
        // The field is written before the bit is set. 0x40 is also in every mask, so the next pass
        // re-reads all six LiveData from the new view model and moves each observer off the old
        // one. A null view model leaves all values null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners that the viewModel bindable property (id 62) changed, separately from
        // the rebind request that follows.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n maps to dirty bit 1 << n (slot 0 is 0x1, slot 5 is 0x20). An unknown slot returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFetching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRedeemablePoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanRedeem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.syvavia.presentation.profile.commendation.ProfileCommendationItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPoints, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the binding dirty; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        // Same pattern as the total-points handler; bit 0x2 later drives both errorTextview and
        // thumbsUpRecylcerview visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Bit 0x4 later drives only the visibility of thummbsupProgressbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemablePoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedeemablePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRedeem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRedeem, int fieldId) {
        // Bit 0x10 later drives both thumbsUpRedeemButton and totalPointTextview visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.syvavia.presentation.profile.commendation.ProfileCommendationItem>> ViewModelItems, int fieldId) {
        // Bit 0x20 later feeds the item list to thumbsUpRecylcerview.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a LiveData change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text and a null list, and false for every boolean.
        java.lang.String viewModelRedeemablePointsGetValue = null;
        java.lang.Boolean viewModelHasErrorGetValue = null;
        boolean viewModelHasErrorBoxed = false;
        int viewModelHasErrorViewVISIBLEViewGONE = 0;
        int viewModelHasErrorViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.syvavia.presentation.profile.commendation.ProfileCommendationItem>> viewModelItems = null;
        boolean viewModelCanRedeemBoxed = false;
        java.lang.Boolean viewModelCanRedeemGetValue = null;
        int viewModelCanRedeemViewVISIBLEViewGONE = 0;
        int viewModelCanRedeemViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanRedeem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedeemablePoints = null;
        com.syvavia.presentation.profile.commendation.ProfileCommendationViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalPointsGetValue = null;
        java.util.List<com.syvavia.presentation.profile.commendation.ProfileCommendationItem> viewModelItemsGetValue = null;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        boolean viewModelIsFetchingBoxed = false;
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFetching = null;

        // 0xff covers the input bits 0 to 7; the higher bits are only set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for a totalPoints change, a new view model or a full invalidation. For example,
            // after a total-points update only bit 0x1 is set, so just this block and the
            // totalPointTextview setText run.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalPoints
                            viewModelTotalPoints = viewModel.getTotalPoints();
                        }
                        // Called even when the LiveData is null, so the observer in slot 0 is
                        // moved to the current object or removed, and a stale LiveData stops
                        // causing rebinds.
                        updateLiveDataRegistration(0, viewModelTotalPoints);


                        if (viewModelTotalPoints != null) {
                            // read viewModel.totalPoints.getValue()
                            viewModelTotalPointsGetValue = viewModelTotalPoints.getValue();
                        }
            }
            // safeUnbox turns a null Boolean into false, so an unknown error state counts as no
            // error.
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasError
                            viewModelHasError = viewModel.getHasError();
                        }
                        updateLiveDataRegistration(1, viewModelHasError);


                        if (viewModelHasError != null) {
                            // read viewModel.hasError.getValue()
                            viewModelHasErrorGetValue = viewModelHasError.getValue();
                        }


                        // read safeUnbox(viewModel.hasError.getValue())
                        viewModelHasErrorBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasErrorGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelHasErrorBoxed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.hasError ? View.VISIBLE : View.GONE
                viewModelHasErrorViewVISIBLEViewGONE = ((viewModelHasErrorBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasError ? View.GONE : View.VISIBLE
                viewModelHasErrorViewGONEViewVISIBLE = ((viewModelHasErrorBoxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null or false isFetching value hides the progress bar.
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFetching
                            viewModelIsFetching = viewModel.isFetching();
                        }
                        updateLiveDataRegistration(2, viewModelIsFetching);


                        if (viewModelIsFetching != null) {
                            // read viewModel.isFetching.getValue()
                            viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                        }


                        // read safeUnbox(viewModel.isFetching.getValue())
                        viewModelIsFetchingBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsFetchingBoxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.isFetching ? View.VISIBLE : View.GONE
                viewModelIsFetchingViewVISIBLEViewGONE = ((viewModelIsFetchingBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.redeemablePoints
                            viewModelRedeemablePoints = viewModel.getRedeemablePoints();
                        }
                        updateLiveDataRegistration(3, viewModelRedeemablePoints);


                        if (viewModelRedeemablePoints != null) {
                            // read viewModel.redeemablePoints.getValue()
                            viewModelRedeemablePointsGetValue = viewModelRedeemablePoints.getValue();
                        }
            }
            // Same unboxing rule as hasError: null counts as false, which hides the redeem button
            // and shows the total points text.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canRedeem
                            viewModelCanRedeem = viewModel.getCanRedeem();
                        }
                        updateLiveDataRegistration(4, viewModelCanRedeem);


                        if (viewModelCanRedeem != null) {
                            // read viewModel.canRedeem.getValue()
                            viewModelCanRedeemGetValue = viewModelCanRedeem.getValue();
                        }


                        // read safeUnbox(viewModel.canRedeem.getValue())
                        viewModelCanRedeemBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRedeemGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelCanRedeemBoxed) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.canRedeem ? View.VISIBLE : View.GONE
                viewModelCanRedeemViewVISIBLEViewGONE = ((viewModelCanRedeemBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.canRedeem ? View.GONE : View.VISIBLE
                viewModelCanRedeemViewGONEViewVISIBLE = ((viewModelCanRedeemBoxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The list may be null when the view model or its value is missing, and it is passed
            // on as is.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateLiveDataRegistration(5, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
            }
        }
        // Each view write uses the same mask as the read above it, so views whose inputs did not
        // change are left alone. For example, hasError true gives errorTextview VISIBLE and
        // thumbsUpRecylcerview GONE, and false gives the reverse.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.errorTextview.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
            this.thumbsUpRecylcerview.setVisibility(viewModelHasErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemText, viewModelRedeemablePointsGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.syvavia.presentation.extensions.recyclerview.RecyclerViewExtensionsKt.setRecyclerViewProperties(this.thumbsUpRecylcerview, viewModelItemsGetValue);
        }
        // canRedeem true shows thumbsUpRedeemButton and hides totalPointTextview; false or null
        // does the opposite.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.thumbsUpRedeemButton.setVisibility(viewModelCanRedeemViewVISIBLEViewGONE);
            this.totalPointTextview.setVisibility(viewModelCanRedeemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.thummbsupProgressbar.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
        // totalPointTextview gets its text here and its visibility from canRedeem above; the two
        // are driven by separate bits.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPointTextview, viewModelTotalPointsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPoints
        flag 1 (0x2L): viewModel.hasError
        flag 2 (0x4L): viewModel.isFetching
        flag 3 (0x8L): viewModel.redeemablePoints
        flag 4 (0x10L): viewModel.canRedeem
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasError == false ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasError == false ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.canRedeem == false ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.canRedeem == false ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.hasError == false ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.hasError == false ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.isFetching == false ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.isFetching == false ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.canRedeem == false ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.canRedeem == false ? View.GONE : View.VISIBLE
    flag mapping end*/
}
