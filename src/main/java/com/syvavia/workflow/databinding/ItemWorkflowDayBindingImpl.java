/*
 * Keeps the item_workflow_day views in step with the model and color variables through a
 * dirty-flag bitmask whose bits are listed after mDirtyFlags. Setters and observable-field
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits under a lock
 * and reads only the values those bits need. It then updates the background tint from the selected
 * state and color, the clickability from the enabled state, and the text from model.getText().
 */
package com.syvavia.workflow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvavia.workflow.BR;
import com.syvavia.workflow.model.WorkflowDaysListItem;
import com.syvavia.workflow.model.WorkflowDaysListItemColor;

public class ItemWorkflowDayBindingImpl extends ItemWorkflowDayBinding {
  /**
   * No includes or id-only views exist, so mapBindings returns the three bound views in tag order:
   * 0 is the RelativeLayout, 1 the ImageView and 2 the TextView.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView2;

  public ItemWorkflowDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemWorkflowDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields: slot 0 holds model.isSelected() and slot 1 holds
    // model.isEnable().
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.buttonBackground.setTag(null);
    this.buttonSelect.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // The view tags are cleared once the views are found, and the root is tagged with this
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any pending bits, which is enough because flag 0x10 is part of
        // every mask used in executeBindings, so the next pass refreshes every view.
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
    // A known id with the wrong object type fails the cast; an unknown id returns false and
    // changes nothing.
    if (BR.model == variableId) {
      setModel((WorkflowDaysListItem) variable);
    }
    else if (BR.color == variableId) {
      setColor((WorkflowDaysListItemColor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable WorkflowDaysListItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x4 is in the text, tint and clickable masks, so a new model refreshes all three.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setColor(@Nullable WorkflowDaysListItemColor Color) {
    this.mColor = Color;
    synchronized(this) {
      // Bit 0x8 is only in the 0x1d mask, so a new color only recomputes the tint.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.color);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slots match the updateRegistration indices used in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsSelected, int fieldId) {
    // ObservableField reports value changes with id 0 (_all), and only that id marks the field
    // dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEnable, int fieldId) {
    if (fieldId == BR._all) {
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
      // The bits are taken and cleared together, so a change made during binding leaves new bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkflowDaysListItem model = mModel;
    WorkflowDaysListItemColor color = mColor;
    java.lang.String modelText = null;
    int colorGetActiveColor = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> modelIsSelected = null;
    boolean modelIsEnableGet = false;
    int colorGetInactiveColor = 0;
    int ColorStateList = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> modelIsEnable = null;
    java.lang.Boolean modelIsSelectedGet = null;
    boolean modelIsSelectedGet_1 = false;
    java.lang.Boolean modelIsEnableGet_1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
            }
        if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.isSelected()
                        modelIsSelected = model.isSelected();
                    }
                    // The listener follows whichever field object the current model returns; a
                    // null model leaves slot 0 watching nothing.
                    updateRegistration(0, modelIsSelected);


                    if (modelIsSelected != null) {
                        // read model.isSelected().get()
                        modelIsSelectedGet = modelIsSelected.get();
                    }
                    // read safeUnbox(model.isSelected().get())
                    modelIsSelectedGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelectedGet);
            // Only one of the two color getters is read: a selected item sets 0x40 and reads
            // getActiveColor, while an unselected or null item sets 0x20 and reads
            // getInactiveColor.
            if((dirtyFlags & 0x1dL) != 0) {
                if(modelIsSelectedGet_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.isEnable()
                        modelIsEnable = model.isEnable();
                    }
                    // The same pattern applies to slot 1: safeUnbox turns a missing model or null
                    // value into false, so the row is not clickable.
                    updateRegistration(1, modelIsEnable);


                    if (modelIsEnable != null) {
                        // read model.isEnable().get()
                        modelIsEnableGet_1 = modelIsEnable.get();
                    }
                    // read safeUnbox(model.isEnable().get())
                    modelIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEnableGet_1);
            if((dirtyFlags & 0x16L) != 0) {
                if(modelIsEnableGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
    }
        if ((dirtyFlags & 0x40L) != 0) {
                // With no color set, both colors stay 0, so the tint becomes a color state list
                // built from 0.
                if (color != null) {
                    // read color.getActiveColor()
                    colorGetActiveColor = color.getActiveColor();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (color != null) {
                    // read color.getInactiveColor()
                    colorGetInactiveColor = color.getInactiveColor();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                    // read safeUnbox(model.isSelected().get()) ? color.getActiveColor() : color.getInactiveColor()
                    ColorStateList = ((modelIsSelectedGet_1) ? (colorGetActiveColor) : (colorGetInactiveColor));

        }
        // setImageTintList needs API 21, so on older devices the tint is skipped and the image
        // keeps its previous tint.
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.buttonBackground.setImageTintList(Converters.convertColorToColorStateList(ColorStateList));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.buttonSelect.setClickable(modelIsEnableGet);
        }
        // The text is only refreshed on a model change or a full rebind; the observed fields never
        // touch it.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, modelText);
        }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
   * before the first binding.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.isSelected()
      flag 1 (0x2L): model.isEnable()
      flag 2 (0x4L): model
      flag 3 (0x8L): color
      flag 4 (0x10L): null
      flag 5 (0x20L): safeUnbox(model.isSelected().get()) is false, color.getInactiveColor()
      flag 6 (0x40L): safeUnbox(model.isSelected().get()) is true, color.getActiveColor()
      flag 7 (0x80L): safeUnbox(model.isEnable().get()) is false
      flag 8 (0x100L): safeUnbox(model.isEnable().get()) is true
    flag mapping end*/
}
