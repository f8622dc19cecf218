/*
 * Binds the profile header layout to a ProfileHeaderViewModel, turning six LiveData values into
 * view visibility and text. Setting the view model, or any of its LiveData emitting, sets bits in
 * a shared dirty-flag word under this object's lock and requests a rebind. executeBindings later
 * takes and clears that word in one step. It then re-reads only the LiveData whose bits are set,
 * re-registers observers for them and updates only the views those bits feed. The constructor must
 * end with invalidateAll so that the first pass reads every value.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.profileheader.ProfileHeaderViewModel;

public class FragmentProfileHeaderBindingImpl extends FragmentProfileHeaderBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Ids fill slots 9 to 15; mapBindings fills
     * slots 0 to 8 from the layout itself, and those are the views whose tags the private
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(R.id.cover_photo_container, 10);
        sViewsWithIds.put(R.id.cover_photo_image_view, 11);
        sViewsWithIds.put(R.id.basic_info_container, 12);
        sViewsWithIds.put(R.id.user_name_container, 13);
        sViewsWithIds.put(R.id.user_avatar_contianer, 14);
        sViewsWithIds.put(R.id.user_avatar_image_view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * executeBindings gives this view the same visibility value as userBadge, taken from
     * isBadgeVisible in the 0xe0 block.
     */
    @NonNull
    private final android.view.View mboundView4;

    /**
     * Sizes the bindings array at 16 so that every slot from 0 to 15 read by the private
     * constructor exists; the private constructor then casts each slot to its view type.
     */
    public FragmentProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of LiveData observer slots. It matches the registration ids 0
        // to 5 used in executeBindings and the cases in onFieldChange. The view arguments must
        // stay in the order the base class constructor declares them.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (com.syvavia.eko.views.TintedProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.syvavia.eko.views.TintedProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.syvavia.feature.authorized.avatar.view.AvatarView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each view taken from slots 0 to 8 of bindings; views found only by id
        // keep their tags.
        this.avatarEdit.setTag(null);
        this.avatarProgressBar.setTag(null);
        this.coverPhotoEdit.setTag(null);
        this.coverPhotoProgressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.userBadge.setTag(null);
        this.userFullNameTextview.setTag(null);
        this.userPositionTextview.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view again.
        setRootTag(root);
        // Replaces the all-ones initial dirty word with the single full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is bit 7, and bit 7 is part of every mask tested in executeBindings (0xc1, 0xc2,
        // 0xc4, 0xc8, 0xd0, 0xe0), so the next pass refreshes all views. Using plain assignment
        // also drops any bits already set.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding unchanged and returns false, so the caller knows the value was not applied.
        if (62 == variableId) {
            setViewModel((ProfileHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileHeaderViewModel ViewModel) {
        // The field is stored before the lock is taken, and bit 0x40 then marks the view model
        // itself as changed. Because 0x40 is in every mask, a new or null view model makes the
        // next pass re-read all six LiveData and move every observer slot onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners under the same id 62 that setVariable accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: slot 0 is
        // isUploadingCoverPhoto and so on, up to slot 5 for isBadgeVisible. An unknown slot sets
        // no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUploadingCoverPhoto((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUserMySelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUploadingAvatar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUploadingCoverPhoto(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUploadingCoverPhoto, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so that the base
        // class schedules a rebind. Any other fieldId returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // Same pattern for fullName with bit 0x2, which only the 0xc2 mask reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPosition, int fieldId) {
        // Same pattern for position with bit 0x4, read by the 0xc4 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserMySelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserMySelf, int fieldId) {
        // Bit 0x8 for isUserMySelf, read by the 0xc8 mask that drives both edit icons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploadingAvatar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUploadingAvatar, int fieldId) {
        // Bit 0x10 for isUploadingAvatar, read only by the 0xd0 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBadgeVisible, int fieldId) {
        // Bit 0x20 for isBadgeVisible, read by the 0xe0 mask that drives two views.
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
        // Copies and clears the dirty word under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullNameGetValue = null;
        // The view model is read once into a local, so the whole pass uses a single instance even
        // if setViewModel runs at the same time.
        com.syvavia.presentation.profile.profileheader.ProfileHeaderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        // Locals start as null, false or 0. A block whose mask does not match leaves them at these
        // defaults, but each view setter below tests the same mask as its block, so an unread
        // default never reaches a view.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPositionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBadgeVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingCoverPhotoGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingAvatarGetValueViewVISIBLEViewGONE2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUploadingCoverPhoto = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingCoverPhotoGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserMySelf = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingAvatarGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUploadingAvatar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValue = false;

        // 0xff covers the six LiveData bits, the view-model bit 0x40 and the full-refresh bit
        // 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so the cover upload state is re-read on a full refresh,
            // on a new view model or when its own LiveData emits. For example, an
            // isUploadingAvatar emission sets only 0x10; since 0x10 & 0xc1 is 0, both this block
            // and the cover progress bar update are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.isUploadingCoverPhoto
                    viewModelIsUploadingCoverPhoto = viewModel != null ? viewModel.isUploadingCoverPhoto() : null;
                    // Moves observer slot 0 onto the current LiveData, or clears it when the
                    // LiveData is null, so that later emissions reach onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelIsUploadingCoverPhoto);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploadingCoverPhoto.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingCoverPhotoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadingCoverPhoto != null ? viewModelIsUploadingCoverPhoto.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    // safeUnbox turns a null Boolean into false, whether the null comes from the
                    // view model, the LiveData or its value, so that case takes the GONE branch.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingCoverPhotoGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploadingCoverPhoto.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingCoverPhotoGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingCoverPhotoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 adds the full-name bit 0x2 to the two shared bits. A null view model or a null
            // value leaves the text null.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel != null ? viewModel.getFullName() : null;
                    updateLiveDataRegistration(1, viewModelFullName);


                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = viewModelFullName != null ? viewModelFullName.getValue() : null;
            }
            // 0xc4 is the same shape for position, using bit 0x4 and observer slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.position
                    viewModelPosition = viewModel != null ? viewModel.getPosition() : null;
                    updateLiveDataRegistration(2, viewModelPosition);


                    // read viewModel.position.getValue()
                    viewModelPositionGetValue = viewModelPosition != null ? viewModelPosition.getValue() : null;
            }
            // 0xc8 re-reads isUserMySelf. A false or null value gives GONE for both edit icons.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.isUserMySelf
                    viewModelIsUserMySelf = viewModel != null ? viewModel.isUserMySelf() : null;
                    updateLiveDataRegistration(3, viewModelIsUserMySelf);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserMySelf.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserMySelf != null ? viewModelIsUserMySelf.getValue() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserMySelf.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, and this block uses observer slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.isUploadingAvatar
                    viewModelIsUploadingAvatar = viewModel != null ? viewModel.isUploadingAvatar() : null;
                    updateLiveDataRegistration(4, viewModelIsUploadingAvatar);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploadingAvatar.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingAvatarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadingAvatar != null ? viewModelIsUploadingAvatar.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingAvatarGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUploadingAvatar.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingAvatarGetValueViewVISIBLEViewGONE2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingAvatarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is 0x80 | 0x40 | 0x20; the single visibility value computed here is shared by
            // two views.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.isBadgeVisible
                    viewModelIsBadgeVisible = viewModel != null ? viewModel.isBadgeVisible() : null;
                    updateLiveDataRegistration(5, viewModelIsBadgeVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBadgeVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBadgeVisible != null ? viewModelIsBadgeVisible.getValue() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBadgeVisible.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both edit icons receive one visibility value, so they are shown only when
            // isUserMySelf holds true and are hidden together otherwise.
            this.avatarEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValueViewVISIBLEViewGONE);
            this.coverPhotoEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserMySelfGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The avatar progress bar is shown only while isUploadingAvatar is true.
            this.avatarProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingAvatarGetValueViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The cover progress bar follows isUploadingCoverPhoto in the same way.
            this.coverPhotoProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadingCoverPhotoGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The view in slot 4 and the badge always get the same visibility here.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValueViewVISIBLEViewGONE);
            this.userBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBadgeVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null full name, from a missing view model or an unset value, is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullNameTextview, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPositionTextview, viewModelPositionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUploadingCoverPhoto
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel.isUserMySelf
        flag 4 (0x10L): viewModel.isUploadingAvatar
        flag 5 (0x20L): viewModel.isBadgeVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isBadgeVisible is false
        flag 9 (0x200L): viewModel.isBadgeVisible is true
        flag 10 (0x400L): viewModel.isUploadingAvatar is false
        flag 11 (0x800L): viewModel.isUploadingAvatar is true
        flag 12 (0x1000L): viewModel.isUploadingCoverPhoto is false
        flag 13 (0x2000L): viewModel.isUploadingCoverPhoto is true
        flag 14 (0x4000L): viewModel.isUserMySelf is false
        flag 15 (0x8000L): viewModel.isUserMySelf is true
    flag mapping end*/
}
