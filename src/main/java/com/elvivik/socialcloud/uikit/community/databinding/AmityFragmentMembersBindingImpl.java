/*
 * Concrete binding for the members layout that keeps etSearch and the view model's searchString in
 * two-way sync. Each change sets bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes and clears the flags, reads searchString again, registers it for
 * change callbacks, and writes its text into etSearch. On the first pass it also installs a text
 * watcher whose listener writes edits back into searchString. Bit 0x1 marks a searchString change,
 * 0x2 marks a new view model, and 0x4 marks a full invalidation.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentMembersBindingImpl extends AmityFragmentMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list's id to slot 2 of the bindings array, which matches the cast of
        // bindings[2] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCommunityMembers, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.get()
            //         is viewModel.searchString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel.searchString.set((java.lang.String) callbackArg_0)
            boolean viewModelSearchStringSetCallbackArg0 =  false;
            // viewModel.searchString
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchString = null;
            // viewModel
            com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchString = viewModel.getSearchString();

                viewModelSearchStringSetCallbackArg0 = (viewModelSearchString) != (null);
            }
            if (viewModelSearchStringSetCallbackArg0) {
                viewModelSearchString.set((java.lang.String) (callbackArg_0));
            }
        }
    };

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AmityFragmentMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of three views. Index 0 is the root frame,
        // 1 the search field and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityFragmentMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only searchString is tracked, under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the binding fully, so the first executeBindings runs every step, including the
        // watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x4 alone passes both masks in
                // executeBindings, so everything is rebound.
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
        // Only BR.viewModel is recognised. Any other id returns false and leaves the state
        // unchanged. The cast throws if variable is of some other type.
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next executeBindings read searchString from the new model and
            // register it in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the searchString field registered through updateRegistration(0, ...).
            case 0 :
                return onChangeViewModelSearchString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchString(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchString, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField raises on set, dirties the
        // binding. Returning true tells the base class to schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a flag set while binding runs
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchStringGet = null;
        com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchString = null;

        // The mask 0x7 covers all three bits, so any kind of change reads searchString again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.searchString
                viewModelSearchString = viewModel.getSearchString();
            }
            // Registering null, when the model or its field is absent, drops the observer from any
            // previously tracked field.
            updateRegistration(0, viewModelSearchString);


            if (viewModelSearchString != null) {
                // read viewModel.searchString.get()
                viewModelSearchStringGet = viewModelSearchString.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setViewModel with searchString holding "abc", the flags are 0x2
            // and this writes "abc" into etSearch. The adapter leaves the text alone when it
            // already matches, which keeps the watcher from echoing the value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStringGet);
        }
        // Only a full invalidation (0x4) installs the watcher. It is set once from the constructor
        // rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
}
