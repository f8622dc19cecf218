/*
 * Renders the show-all/show-less footer from a ProfileInfoFooterItem whose visible and expanded
 * values are MutableLiveData<Boolean>. Four dirty bits are used: 0x1 for visible changed, 0x2 for
 * expanded changed, 0x4 for a new item and 0x8 for invalidate-all. executeBindings handles visible
 * when any bit in 0xd is set and expanded when any bit in 0xe is set. It registers each LiveData
 * as local field 0 or 1, so value changes come back through onFieldChange and set only their own
 * bit. Visible drives the container's visibility; expanded picks the arrow drawable and the button
 * label.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.personalinfo.ProfileInfoFooterItem;

public class ItemProfileInfoFooterBindingImpl extends ItemProfileInfoFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemProfileInfoFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the label and 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileInfoFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count: visible LiveData in slot 0 and expanded LiveData in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.showAllImageview.setTag(null);
        this.showAllTextview.setTag(null);
        this.showMoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so invalidating recomputes visibility,
                // drawable and label.
                mDirtyFlags = 0x8L;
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
        // 62 is the binding id of the "viewModel" variable
        if (62 == variableId) {
            setViewModel((ProfileInfoFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoFooterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new item makes both halves reread its LiveData and
            // re-register them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration; any other id is not
        // observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0xd, so a visible change touches visibility and
                    // leaves the drawable and label alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false means no rebind is requested for that change.
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so an expanded change rewrites the arrow and
                    // label but not visibility.
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and reset happen together under the lock, so changes arriving during the
            // write mark bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        com.syvavia.presentation.profile.personalinfo.ProfileInfoFooterItem viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpanded = null;
        boolean viewModelVisibleGetValue = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableShowAllImageviewContextViewModelExpandedBooleanTrueR_drawableIcArrowDropUpBlack24dpR_drawableIcArrowDropDownBlack24dp = null;
        java.lang.String showAllTextviewResourcesGetStringShowAllTextviewResourcesViewModelExpandedBooleanTrueR_string_profile_personal_information_show_less_buttonR_string_profile_personal_information_show_all_button = null;
        boolean viewModelExpandedGetValue = false;
        java.lang.Boolean viewModelVisibleGetValueJavaLangObjectNull = null;
        java.lang.Boolean viewModelExpandedGetValueJavaLangObjectNull = null;

        // 0xf covers all four bits; with none set, nothing is read and nothing is written.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: an expanded-only change gives flags 0x2, and 0x2 & 0xd is 0, so this block
            // is skipped while the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.isVisible();
                }
                // Registering on every pass keeps the observer on whatever LiveData the current
                // item returns, including after an item swap.
                updateLiveDataRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGetValueJavaLangObjectNull = viewModelVisible.getValue();
                }


                // read safeUnbox(viewModel.visible.getValue())
                viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValueJavaLangObjectNull);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVisibleGetValue) {
                            // These branch bits change only the local copy, never mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.visible.getValue() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = (viewModelVisibleGetValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.isExpanded();
                }
                // Slot 1 matches the case 1 branch in onFieldChange.
                updateLiveDataRegistration(1, viewModelExpanded);


                if (viewModelExpanded != null) {
                    // read viewModel.expanded.getValue()
                    viewModelExpandedGetValueJavaLangObjectNull = viewModelExpanded.getValue();
                }


                // read safeUnbox(viewModel.expanded.getValue())
                viewModelExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedGetValueJavaLangObjectNull);
                // A null or unset expanded value unboxes to false, which selects the down arrow
                // and the show-all label below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelExpandedGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.expanded.getValue() ? @drawable/ic_keyboard_arrow_up_black_24dp : @drawable/ic_keyboard_arrow_down_black_24dp
                androidxAppcompatResourcesGetDrawableShowAllImageviewContextViewModelExpandedBooleanTrueR_drawableIcArrowDropUpBlack24dpR_drawableIcArrowDropDownBlack24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(showAllImageview.getContext(), viewModelExpandedGetValue ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp);
                // read viewModel.expanded.getValue() ? @string/profile_personal_information_show_less_button : @string/profile_personal_information_show_all_button
                showAllTextviewResourcesGetStringShowAllTextviewResourcesViewModelExpandedBooleanTrueR_string_profile_personal_information_show_less_buttonR_string_profile_personal_information_show_all_button = viewModelExpandedGetValue ? showAllTextview.getResources().getString(R.string.profile_personal_information_show_less_button) : showAllTextview.getResources().getString(R.string.profile_personal_information_show_all_button);
            }
        }
        // The guard matters because when the 0xe block did not run, the drawable and label locals
        // are still null and would blank the views.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showAllImageview, androidxAppcompatResourcesGetDrawableShowAllImageviewContextViewModelExpandedBooleanTrueR_drawableIcArrowDropUpBlack24dpR_drawableIcArrowDropDownBlack24dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllTextview, showAllTextviewResourcesGetStringShowAllTextviewResourcesViewModelExpandedBooleanTrueR_string_profile_personal_information_show_less_buttonR_string_profile_personal_information_show_all_button);
        }
        // Likewise, the visibility local defaults to 0, which equals View.VISIBLE, so writing it
        // without this guard could show a footer that should be hidden.
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, visible false gives GONE, and the footer row takes no space.
            this.showMoreView.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
