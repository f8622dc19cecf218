/*
 * Keeps the work-hours screen's views in step with a WorkHoursViewModel and writes edits from the
 * start-time text view back into it. Each watched observable field of the model has its own dirty
 * bit: time zone 0x1, work day list 0x2, view-enable flag 0x4, end time 0x8 and start time 0x10.
 * Replacing the model sets 0x20, and a full invalidation sets 0x40. setModel and field-change
 * callbacks set these bits under the object lock and request a rebind. executeBindings then takes
 * and clears the bits, re-registers listeners on the changed fields, reads their values and pushes
 * them into the views.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class FragmentWorkHoursBindingImpl extends FragmentWorkHoursBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slot in the bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 becomes the time-zone label, the eighth view handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.text_time_zone, 8);
        // Slot 9 becomes the submit button, the fourth view handed to the superclass constructor.
        sViewsWithIds.put(R.id.button_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener startWorkTimeInputTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the start-time text view's text changes. It copies the text into
        // model.getStartWorkingTime() so that the model follows what the user typed.
        @Override
        public void onChange() {
            // Inverse of model.getStartWorkingTime()
            //         is model.getStartWorkingTime().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startWorkTimeInputTextView);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.syvavia.presentation.notificationsettings.workhours.WorkHoursViewModel model = mModel;
            // model.getStartWorkingTime()
            androidx.databinding.ObservableField<java.lang.String> modelStartWorkingTime = null;



            // The model and its field are read fresh on each change, and either may be null. In
            // that case the typed text is dropped and nothing is written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelStartWorkingTime = model.getStartWorkingTime();

                boolean modelStartWorkingTimeJavaLangObjectNull = false;
                modelStartWorkingTimeJavaLangObjectNull = (modelStartWorkingTime) != (null);
                if (modelStartWorkingTimeJavaLangObjectNull) {



                    // Setting the field notifies its callbacks, which reach
                    // onChangeModelStartWorkingTime through registration 4 and can mark 0x10
                    // dirty, so the next rebind writes the value back to the same view.
                    modelStartWorkingTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state field flag
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for a 10-slot array (indices 0 to 9), filled from the layout's binding tags
     * and from sViewsWithIds.
     */
    public FragmentWorkHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, which matches local field ids 0 to 4 used by
        // updateRegistration and onFieldChange. The array indices pick each view by its binding
        // position.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syvavia.common.view.TintedButtonWithProgress) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // after binding.
        this.buttonSelectEndWorkTime.setTag(null);
        this.buttonSelectStartWorkTime.setTag(null);
        this.buttonSelectTimeZone.setTag(null);
        this.endWorkTimeInputTextView.setTag(null);
        this.listWorkDays.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startWorkTimeInputTextView.setTag(null);
        this.timeZoneInputTextView.setTag(null);
        // Marks the root view so that this binding can later be found from it.
        setRootTag(root);
        // Schedules the first full binding pass with only the 0x40 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x40 alone is enough: every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x40) includes it, so every block
                // runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the BR id of the model variable. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable does not belong here.
        if (43 == variableId) {
            setModel((com.syvavia.presentation.notificationsettings.workhours.WorkHoursViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syvavia.presentation.notificationsettings.workhours.WorkHoursViewModel Model) {
        // Only the reference is stored. The old model's field listeners are swapped for the new
        // model's on the next executeBindings through updateRegistration.
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of all five field masks, so a new model makes every field be read again
            // and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is time zone, 1 is work day
        // list, 2 is view-enable, 3 is end time, 4 is start time. An unknown slot returns false,
        // and then no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTimeZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelWorkDayList((androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem>>) object, fieldId);
            case 2 :
                return onChangeModelIsViewEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelEndWorkingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelStartWorkingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTimeZone(androidx.databinding.ObservableField<java.lang.String> ModelTimeZone, int fieldId) {
        // ObservableField reports a whole-value change with BR._all, so only that id marks the
        // field dirty. Returning true tells the caller to schedule a rebind.
        if (fieldId == com.syvavia.eko.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkDayList(androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem>> ModelWorkDayList, int fieldId) {
        if (fieldId == com.syvavia.eko.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsViewEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsViewEnable, int fieldId) {
        if (fieldId == com.syvavia.eko.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEndWorkingTime(androidx.databinding.ObservableField<java.lang.String> ModelEndWorkingTime, int fieldId) {
        if (fieldId == com.syvavia.eko.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStartWorkingTime(androidx.databinding.ObservableField<java.lang.String> ModelStartWorkingTime, int fieldId) {
        if (fieldId == com.syvavia.eko.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getEndWorkingTime()
        androidx.databinding.ObservableField<java.lang.String> modelEndWorkingTime = null;
        // model.getTimeZone()
        androidx.databinding.ObservableField<java.lang.String> modelTimeZone = null;
        // model
        com.syvavia.presentation.notificationsettings.workhours.WorkHoursViewModel model = mModel;
        // model.getWorkDayList().get()
        java.util.List<com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem> modelWorkDayListGet = null;
        // model.startWorkingTime
        androidx.databinding.ObservableField<java.lang.String> modelStartWorkingTime = null;
        // model.getTimeZone().get()
        java.lang.String modelTimeZoneGet = null;
        // model.isViewEnable().get()
        java.lang.Boolean modelIsViewEnableGet = null;
        // safe unbox of model.isViewEnable().get()
        boolean modelSetViewEnable = false;
        // model.getStartWorkingTime().get()
        java.lang.String modelStartWorkingTimeGet = null;
        // model.getWorkDayList()
        androidx.databinding.ObservableField<java.util.List<com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem>> modelWorkDayList = null;
        // model.isViewEnable()
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsViewEnable = null;
        // model.getEndWorkingTime().get()
        java.lang.String modelEndWorkingTimeGet = null;

        // 0x7f covers bits 0x1 to 0x40. If none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the time-zone bit, the model bit or the full bit. For example, with dirty
            // 0x21 after a model swap, 0x21 & 0x61 = 0x21, which is not zero, so this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.getTimeZone()
                        modelTimeZone = model.getTimeZone();
                    }
                    // Runs even when the model is null. Registering null in slot 0 drops the
                    // listener on the previous time-zone field.
                    updateRegistration(0, modelTimeZone);

                    boolean modelTimeZoneJavaLangObjectNull1 = false;
                    modelTimeZoneJavaLangObjectNull1 = (modelTimeZone) != (null);
                    if (modelTimeZoneJavaLangObjectNull1) {
                        // read model.getTimeZone().get()
                        modelTimeZoneGet = modelTimeZone.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.getWorkDayList()
                        modelWorkDayList = model.getWorkDayList();
                    }
                    updateRegistration(1, modelWorkDayList);

                    boolean modelWorkDayListJavaLangObjectNull1 = false;
                    modelWorkDayListJavaLangObjectNull1 = (modelWorkDayList) != (null);
                    if (modelWorkDayListJavaLangObjectNull1) {
                        // read model.getWorkDayList().get()
                        modelWorkDayListGet = modelWorkDayList.get();
                    }
                }
            if ((dirtyFlags & 0x64L) != 0) {
                // Three reads in a row can each be null: the model, the field and its Boolean.
                // safeUnbox turns a null Boolean into false.
                if (model != null) {
                    // read model.isViewEnable()
                    modelIsViewEnable = model.isViewEnable();
                }
                updateRegistration(2, modelIsViewEnable);

                boolean modelIsViewEnableJavaLangObjectNull = false;
                modelIsViewEnableJavaLangObjectNull = (modelIsViewEnable) != (null);
                if (modelIsViewEnableJavaLangObjectNull) {
                    // read model.isViewEnable().get()
                    modelIsViewEnableGet = modelIsViewEnable.get();
                }


                // read safe unbox model.isViewEnable().get()
                modelSetViewEnable = androidx.databinding.ViewDataBinding.safeUnbox(modelIsViewEnableGet);
                dirtyFlags |= modelSetViewEnable ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.getEndWorkingTime()
                        modelEndWorkingTime = model.getEndWorkingTime();
                    }
                    updateRegistration(3, modelEndWorkingTime);

                    boolean modelEndWorkingTimeJavaLangObjectNull1 = false;
                    modelEndWorkingTimeJavaLangObjectNull1 = (modelEndWorkingTime) != (null);
                    if (modelEndWorkingTimeJavaLangObjectNull1) {
                        // read model.getEndWorkingTime().get()
                        modelEndWorkingTimeGet = modelEndWorkingTime.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.getStartWorkingTime()
                        modelStartWorkingTime = model.getStartWorkingTime();
                    }
                    updateRegistration(4, modelStartWorkingTime);

                    boolean modelStartWorkingTimeJavaLangObjectNull1 = false;
                    modelStartWorkingTimeJavaLangObjectNull1 = (modelStartWorkingTime) != (null);
                    if (modelStartWorkingTimeJavaLangObjectNull1) {
                        // read model.getStartWorkingTime().get()
                        modelStartWorkingTimeGet = modelStartWorkingTime.get();
                    }
            }
        }
        // The three selector buttons share one flag. If the model, its field or its value is null,
        // they become not clickable.
        if ((dirtyFlags & 0x64L) != 0) {

                this.buttonSelectEndWorkTime.setClickable(modelSetViewEnable);
                this.buttonSelectStartWorkTime.setClickable(modelSetViewEnable);
                this.buttonSelectTimeZone.setClickable(modelSetViewEnable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null end time, for example when there is no model, reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endWorkTimeInputTextView, modelEndWorkingTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list, which may be null, goes to a shared RecyclerView helper together with the
            // list view.
            com.syvavia.presentation.extensions.recyclerview.RecyclerViewExtensionsKt.setRecyclerViewProperties(this.listWorkDays, modelWorkDayListGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startWorkTimeInputTextView, modelStartWorkingTimeGet);
        }
        // The text watcher that feeds the inverse listener is installed only when 0x40 is set.
        // That happens on the constructor's pass or after invalidateAll, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startWorkTimeInputTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startWorkTimeInputTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZoneInputTextView, modelTimeZoneGet);
        }
    }
}
