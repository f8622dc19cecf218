/*
 * Renders a work day item. The model's text goes into a text view, its isSelected value picks the
 * background tint between the colour object's active and inactive colours, and its isEnable value
 * sets whether the button can be clicked. setModel and setColor set dirty bits and request a
 * rebind. model.isSelected and model.isEnable are observable boolean fields, registered as local
 * fields 0 and 1, so a change to either sets its own bit through onFieldChange. executeBindings
 * copies and clears the bits, then recomputes only the outputs whose inputs changed. It registers
 * the observable fields again on each pass, so that after a model is replaced, the new model's
 * fields are the ones watched.
 */
package com.syvavia.eko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWorkDayBindingImpl extends ItemWorkDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; slot 0 holds the root RelativeLayout, slot 1 the
        // image and slot 2 the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWorkDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the registrations for isSelected (0) and
        // isEnable (1) in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.buttonBackground.setTag(null);
        this.buttonSelect.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so the first bind can fill them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 isSelected, 0x2 isEnable, 0x4 model, 0x8 colour, 0x10
                // invalidate-all. 0x10 is in every mask that executeBindings tests, so every
                // output is recomputed.
                mDirtyFlags = 0x10L;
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
        // Variable id 43 sets the model and 10 sets the colour; any other id returns false.
        if (43 == variableId) {
            setModel((com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem) variable);
        }
        else if (10 == variableId) {
            setColor((com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItemColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 reaches the text, tint and clickable masks, because all three read from the
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItemColor Color) {
        this.mColor = Color;
        synchronized(this) {
            // 0x8 only reaches the tint mask 0x1d, because the colour affects nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids here must match the indices passed to updateRegistration in
                // executeBindings.
                return onChangeModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsSelected, int fieldId) {
        // An ObservableField reports a change to its value with field id 0; any other id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsSelected = null;
        int colorInactiveColor = 0;
        java.lang.String modelText = null;
        java.lang.Boolean modelIsEnableGet = null;
        com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsEnable = null;
        int colorActiveColor = 0;
        com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItemColor color = mColor;
        boolean safeUnboxModelIsSelectedGet = false;
        java.lang.Boolean modelIsSelectedGet = null;
        boolean safeUnboxModelIsEnableGet = false;
        int colorInactiveColorColorActiveColorColorInactiveColor = 0;

        // 0x1f is the OR of every input bit, so nothing below runs when no input is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x14 is the model plus invalidate-all: the text depends only on which model is
            // bound.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
            }
            // 0x1d is isSelected, model, colour or invalidate-all. Colour is included because the
            // tint needs the selection result to pick between the colours.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.isSelected
                        modelIsSelected = model.isSelected();
                    }
                    // This moves the listener in slot 0 onto the current model's field; passing
                    // null, as for a null model, removes it.
                    updateRegistration(0, modelIsSelected);


                    if (modelIsSelected != null) {
                        // read model.isSelected.get()
                        modelIsSelectedGet = modelIsSelected.get();
                    }


                    // read BooleanUtil.safeUnbox(model.isSelected.get())
                    safeUnboxModelIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelectedGet);
                // The branch bits are set only on the local copy. For example, a colour-only
                // change (0x8) with isSelected true becomes 0x48, so only activeColor is read
                // below.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(safeUnboxModelIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.isEnable
                        modelIsEnable = model.isEnable();
                    }
                    // Slot 1 follows the current model's isEnable field the same way slot 0
                    // follows isSelected.
                    updateRegistration(1, modelIsEnable);


                    if (modelIsEnable != null) {
                        // read model.isEnable.get()
                        modelIsEnableGet = modelIsEnable.get();
                    }


                    // read BooleanUtil.safeUnbox(model.isEnable.get())
                    safeUnboxModelIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEnableGet);
                // Bits 0x100 and 0x80 are set only on this local copy and are never written back
                // to mDirtyFlags.
                if((dirtyFlags & 0x16L) != 0) {
                    if(safeUnboxModelIsEnableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // 0x60 can be set only by the selection branch above, so the colours are read only when
        // the tint is being recomputed.
        if ((dirtyFlags & 0x60L) != 0) {

                if((dirtyFlags & 0x40L) != 0) {

                        // A null colour leaves the chosen value at 0, and the tint is then built
                        // from colour 0.
                        if (color != null) {
                            // read color.activeColor
                            colorActiveColor = color.getActiveColor();
                        }
                }
                if((dirtyFlags & 0x20L) != 0) {

                        if (color != null) {
                            // read color.inactiveColor
                            colorInactiveColor = color.getInactiveColor();
                        }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // read BooleanUtil.safeUnbox(model.isSelected.get()) ? color.activeColor : color.inactiveColor
                colorInactiveColorColorActiveColorColorInactiveColor = ((safeUnboxModelIsSelectedGet) ? (colorActiveColor) : (colorInactiveColor));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // setImageTintList is available from API 21, so on older builds the tint is left as
            // the layout defines it.
            if (getBuildSdkInt() >= 21) {
                this.buttonBackground.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorInactiveColorColorActiveColorColorInactiveColor));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // safeUnbox turns a null model, a null field or a null value into false, which makes
            // the button not clickable.
            this.buttonSelect.setClickable(safeUnboxModelIsEnableGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null model leaves modelText null, so the text view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSelected
        flag 1 (0x2L): model.isEnable
        flag 2 (0x4L): model
        flag 3 (0x8L): color
        flag 4 (0x10L): null
        flag 5 (0x20L): BooleanUtil.safeUnbox(model.isSelected.get()) ? color.activeColor : color.inactiveColor
        flag 6 (0x40L): BooleanUtil.safeUnbox(model.isSelected.get()) ? color.activeColor : color.inactiveColor
        flag 7 (0x80L): BooleanUtil.safeUnbox(model.isEnable.get())
        flag 8 (0x100L): BooleanUtil.safeUnbox(model.isEnable.get())
    flag mapping end*/
}
