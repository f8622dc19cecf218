/*
 * Drives the banner RecyclerView from a ChatListBannerListModel. It watches that model's
 * observable bannerList field and hands the current list to setRecyclerViewProperties whenever a
 * dirty flag is raised. setModel raises one flag, a change to the watched list raises another, and
 * invalidateAll raises a third. Each of them asks the base class to schedule a rebind.
 * executeBindings takes and clears the flags under the instance lock. It then re-registers the
 * listener on whichever bannerList the current model has and pushes that list's value to the
 * RecyclerView. The lock guards mDirtyFlags between the threads that mark changes and the one that
 * executes bindings.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBannerListBindingImpl extends ViewBannerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means mapBindings finds both views by their binding tags instead of by
        // view id.
        sViewsWithIds = null;
    }

    public ViewBannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the LinearLayout root and slot 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves local field id 0 for the observed
        // model.bannerList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Both views had binding tags that mapBindings used to find them, and these calls clear
        // those tags.
        this.listBanners.setTag(null);
        this.listBannersContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the 0x4 bit, which still falls inside the 0x7
                // mask that executeBindings tests.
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
        // 43 is the id of the "model" variable
        if (43 == variableId) {
            setModel((com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerListModel Model) {
        // Store, mark, notify, then request a rebind. The 0x2 bit makes the next executeBindings
        // read the new model's bannerList, and 43 is the model variable's property id.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bannerList observable registered in executeBindings. The
                // cast matches that registration.
                return onChangeModelBannerList((androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBannerList(androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner>> ModelBannerList, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the list as changed. Returning true tells the base class to schedule a
                    // rebind, so the RecyclerView picks up the new list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported under other field ids are ignored and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change flagged while the
            // views update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerListModel model = mModel;
        androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner>> ModelBannerList = null;
        java.util.List<com.syvavia.presentation.chatlist.renderer.banner.ChatListBanner> modelBannerListGet = null;

        // The 0x7 mask covers all three flags, so any one of them rereads the list. For example,
        // only setModel having run gives 0x2 & 0x7 = 0x2, which is non-zero, so this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.bannerList
                    ModelBannerList = model.getBannerList();
                }
                // Moves the listener from the previously observed bannerList to the current one.
                // When the model or its field is null, the old observable is no longer watched.
                updateRegistration(0, ModelBannerList);


                if (ModelBannerList != null) {
                    // read model.bannerList.get()
                    modelBannerListGet = ModelBannerList.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here when the model or its bannerList is null, and it is still
            // passed on, so setRecyclerViewProperties receives the null.
            com.syvavia.presentation.extensions.recyclerview.RecyclerViewExtensionsKt.setRecyclerViewProperties(this.listBanners, modelBannerListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bannerList
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
