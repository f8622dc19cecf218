/*
 * Wraps one checklist row: a RelativeLayout root holding a checkbox, a delete image, an editable
 * text field and a LinearLayout container, with those four children exposed as public final
 * fields. inflate reads the layout resource and hands the resulting root to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind finds each child by ID in a fixed
 * order and builds the holder only when all four are found, so a returned instance never carries a
 * null view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class TaskChecklistRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox taskAddChecklistCheckbox;

  @NonNull
  public final ImageView taskAddChecklistDeleteImageview;

  @NonNull
  public final AppCompatEditText taskAddChecklistEdittext;

  @NonNull
  public final LinearLayout taskAddItemContainer;

  private TaskChecklistRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox taskAddChecklistCheckbox,
      @NonNull ImageView taskAddChecklistDeleteImageview,
      @NonNull AppCompatEditText taskAddChecklistEdittext,
      @NonNull LinearLayout taskAddItemContainer) {
    this.rootView = rootView;
    this.taskAddChecklistCheckbox = taskAddChecklistCheckbox;
    this.taskAddChecklistDeleteImageview = taskAddChecklistDeleteImageview;
    this.taskAddChecklistEdittext = taskAddChecklistEdittext;
    this.taskAddItemContainer = taskAddItemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskChecklistRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskChecklistRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the layout params
    // fit it, and attaching happens below when the caller asks for it.
    View root = inflater.inflate(R.layout.task_checklist_recyclerview_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskChecklistRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks to one shared failure path, and id still holds the ID being searched for
    // at that moment. For example, if the edit text is absent, id equals
    // R.id.task_add_checklist_edittext, and the checkbox and delete image were already found.
    missingId: {
      id = R.id.task_add_checklist_checkbox;
      CheckBox taskAddChecklistCheckbox = rootView.findViewById(id);
      if (taskAddChecklistCheckbox == null) {
        break missingId;
      }

      id = R.id.task_add_checklist_delete_imageview;
      ImageView taskAddChecklistDeleteImageview = rootView.findViewById(id);
      if (taskAddChecklistDeleteImageview == null) {
        break missingId;
      }

      id = R.id.task_add_checklist_edittext;
      AppCompatEditText taskAddChecklistEdittext = rootView.findViewById(id);
      if (taskAddChecklistEdittext == null) {
        break missingId;
      }

      id = R.id.task_add_item_container;
      LinearLayout taskAddItemContainer = rootView.findViewById(id);
      if (taskAddItemContainer == null) {
        break missingId;
      }

      return new TaskChecklistRecyclerviewItemBinding((RelativeLayout) rootView,
          taskAddChecklistCheckbox, taskAddChecklistDeleteImageview, taskAddChecklistEdittext,
          taskAddItemContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
