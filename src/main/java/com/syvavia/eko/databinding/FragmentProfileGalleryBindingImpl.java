/*
 * Keeps the profile gallery views in step with a ProfileGalleryViewModel by observing six of its
 * LiveData values and rewriting only the views whose inputs changed. Changes arrive as bits in
 * mDirtyFlags. setViewModel and invalidateAll set the model and full-refresh bits, onFieldChange
 * sets one bit per LiveData, and each of these paths then leads to a rebind. executeBindings takes
 * and clears the flags, re-reads each LiveData whose own bit or either top bit is set, and
 * re-registers its observer under the slot number that onFieldChange switches on. It then writes
 * the derived visibility, alpha, clickability, text and list into the views. Slot numbers tie
 * updateLiveDataRegistration, onFieldChange and the masks together, so they must be changed as a
 * set.
 */
package com.syvavia.eko.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.BR;
import com.syvavia.eko.R;

public class FragmentProfileGalleryBindingImpl extends FragmentProfileGalleryBinding  {
    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6-15 of the bindings array. Slots 0-5 hold the root and the five
        // views that executeBindings writes to, and the constructor reads both ranges back by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbs_up_container, 6);
        sViewsWithIds.put(R.id.thumbs_up_header_view, 7);
        sViewsWithIds.put(R.id.photo_header_imageview, 8);
        sViewsWithIds.put(R.id.photo_header_textview, 9);
        sViewsWithIds.put(R.id.photo_underline, 10);
        sViewsWithIds.put(R.id.add_photo_button_container, 11);
        sViewsWithIds.put(R.id.add_photo_button, 12);
        sViewsWithIds.put(R.id.add_photo_textview, 13);
        sViewsWithIds.put(R.id.add_photo_imageview, 14);
        sViewsWithIds.put(R.id.recylclerview_container, 15);
    }
    /**
     * Root RelativeLayout from slot 0; used here only to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentProfileGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, one per mapped view: indices 0-5 plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots used by onFieldChange and updateLiveDataRegistration.
        // Each cast takes a view from the slot it was mapped to, for example slot 12 for
        // add_photo_button, and the argument order must match the superclass constructor.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.syvavia.eko.views.TintedProgressBar) bindings[5]
            , (com.syvavia.eko.views.TintedProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags that located these views during mapping, on the root and on each view
        // that executeBindings writes to.
        this.addPhotoView.setTag(null);
        this.errorTextview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoRecyclerview.setTag(null);
        this.photosProgressbar.setTag(null);
        this.progressbar.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so the views show the null-model state until setViewModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, which also replaces the all-ones starting value of
        // mDirtyFlags. Every mask that executeBindings tests contains bit 0x80, so this single bit
        // recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending, including the all-ones value the field holds before
        // the constructor's invalidateAll.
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
        // Only the id that setViewModel also reports through notifyPropertyChanged is handled; any
        // other id returns false without touching state.
        if (62 == variableId) {
            setViewModel((com.syvavia.presentation.profile.gallery.ProfileGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvavia.presentation.profile.gallery.ProfileGalleryViewModel ViewModel) {
        // The field is assigned before bit 0x40 is set. Because that bit is in every per-LiveData
        // mask, the next pass re-reads all six sources from the new model and moves each observer
        // onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding, then schedules the pass that applies the
        // new model.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, from
        // case 0 for isFetching to case 5 for isUploading. A true result tells the base class the
        // change must be rebound, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUserMySelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.syvavia.presentation.profile.gallery.ProfileGalleryItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUploading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only a fieldId of BR._all marks the bit; any other id returns false and leaves the flags
        // unchanged. The five handlers below follow the same pattern with bits 0x2 through 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserMySelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserMySelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.syvavia.presentation.profile.gallery.ProfileGalleryItem>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUploading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the same lock the setters use. A change that
        // arrives during the pass therefore sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        int viewModelGetHasErrorViewGONEViewVISIBLE = 0;
        int viewModelIsUserMySelfViewVISIBLEViewGONE = 0;
        java.lang.String viewModelErrorText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading80 = false;
        java.util.List<com.syvavia.presentation.profile.gallery.ProfileGalleryItem> viewModelItems = null;
        com.syvavia.presentation.profile.gallery.ProfileGalleryViewModel viewModel = mViewModel;
        int viewModelGetHasErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUploading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorText1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading801 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFetching = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserMySelf = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasError = null;
        java.lang.Boolean viewModelIsUploadingGet = null;
        float addPhotoViewMboundView1AndroidAlphaViewModelGetHasError10QValue = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.syvavia.presentation.profile.gallery.ProfileGalleryItem>> viewModelItems1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelf = null;

        // 0xff covers bits 0-7. When none of them is set, every read below is skipped, and so is
        // every view write, because each write mask lies within these bits.
        if ((dirtyFlags & 0xffL) != 0) {


                // Runs when isFetching changed (bit 0x1), the model was replaced (0x40) or
                // everything was invalidated (0x80). The blocks below follow the same scheme with
                // their own bit.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFetching
                            viewModelIsFetching = viewModel.isFetching();
                        }
                        // Runs even when the model or its LiveData is null, so an observer left on
                        // a previous model's LiveData is dropped instead of continuing to deliver
                        // changes.
                        updateLiveDataRegistration(0, viewModelIsFetching);


                        // If the model supplies no LiveData, or the LiveData holds no value, the
                        // Boolean stays null and safeUnbox turns it into false, so
                        // photosProgressbar ends up GONE.
                        if (viewModelIsFetching != null) {
                            // read viewModel.isFetching.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = viewModelIsFetching.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFetchingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // hasError feeds two opposite results. True shows errorTextview and hides
                // photoRecyclerview; false or null does the reverse.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHasError
                            viewModelHasError = viewModel.getHasError();
                        }
                        updateLiveDataRegistration(1, viewModelHasError);


                        if (viewModelHasError != null) {
                            // read viewModel.getHasError.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHasError = viewModelHasError.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasError = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelHasError);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasError) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasError.getValue()) ? View.GONE : View.VISIBLE
                    viewModelGetHasErrorViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasError.getValue()) ? View.VISIBLE : View.GONE
                    viewModelGetHasErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isUserMySelf alone decides whether addPhotoView is shown, so a null model or
                // value hides it.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isUserMySelf
                            viewModelIsUserMySelf = viewModel.isUserMySelf();
                        }
                        updateLiveDataRegistration(2, viewModelIsUserMySelf);


                        if (viewModelIsUserMySelf != null) {
                            // read viewModel.isUserMySelf.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelf = viewModelIsUserMySelf.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserMySelf.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelf = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelf);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelf) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserMySelf.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsUserMySelfViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The error text is not unboxed, so it stays null when the model, the LiveData or
                // its value is missing.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getErrorText
                            viewModelErrorText1 = viewModel.getErrorText();
                        }
                        updateLiveDataRegistration(3, viewModelErrorText1);


                        if (viewModelErrorText1 != null) {
                            // read viewModel.getErrorText.getValue()
                            viewModelErrorText = viewModelErrorText1.getValue();
                        }
                }
                // The items list is passed on as read and is null when the model, the LiveData or
                // its value is missing.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItems
                            viewModelItems1 = viewModel.getItems();
                        }
                        updateLiveDataRegistration(4, viewModelItems1);


                        if (viewModelItems1 != null) {
                            // read viewModel.getItems.getValue()
                            viewModelItems = viewModelItems1.getValue();
                        }
                }
                // One isUploading value drives three outputs. Example: true gives alpha 0.4, not
                // clickable and a VISIBLE progressbar; false or null gives alpha 1.0, clickable
                // and a GONE progressbar.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isUploading
                            viewModelIsUploading = viewModel.isUploading();
                        }
                        updateLiveDataRegistration(5, viewModelIsUploading);


                        if (viewModelIsUploading != null) {
                            // read viewModel.isUploading.getValue()
                            viewModelIsUploadingGet = viewModelIsUploading.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading80 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadingGet);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading80) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading801 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading80;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploading.getValue()) ? 0.4f : 1.0f
                    addPhotoViewMboundView1AndroidAlphaViewModelGetHasError10QValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading80) ? (0.4f) : (1.0f));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading80) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // View writes use the same masks as the reads above, so each local used here was computed
        // in the matching block and each view is touched only when one of its inputs, the model or
        // the full-refresh bit changed.
        if ((dirtyFlags & 0xe0L) != 0) {
            // View.setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.addPhotoView.setAlpha(addPhotoViewMboundView1AndroidAlphaViewModelGetHasError10QValue);
            }
            this.addPhotoView.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading801);
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingViewVISIBLEViewGONE);
        }
        // addPhotoView takes its alpha and clickability from isUploading but its visibility from
        // isUserMySelf, so each is updated only when its own source changes.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.addPhotoView.setVisibility(viewModelIsUserMySelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Goes through the TextView binding adapter with the possibly null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextview, viewModelErrorText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.errorTextview.setVisibility(viewModelGetHasErrorViewVISIBLEViewGONE);
            this.photoRecyclerview.setVisibility(viewModelGetHasErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Passes the list, possibly null, to setRecyclerViewProperties for photoRecyclerview
            // whenever the items, the model or the full-refresh bit changed.
            com.syvavia.presentation.extensions.recyclerview.RecyclerViewExtensionsKt.setRecyclerViewProperties(this.photoRecyclerview, viewModelItems);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.photosProgressbar.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
    }
    // dirty flag bits 0-5: view model LiveData fields, bit 6: viewModel, bit 7: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
