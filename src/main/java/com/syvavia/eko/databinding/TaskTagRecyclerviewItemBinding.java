/*
 * Holds one tag row: a LinearLayout root containing an ImageView, a ConstraintLayout, a CheckBox
 * and a TextView. inflate reads the layout resource and passes the root to bind, which finds the
 * four children by ID in declaration order. The holder is built only when every child is present;
 * otherwise bind throws NullPointerException with the first missing ID's resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class TaskTagRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCreateTag;

  /**
   * Typed as the androidx ConstraintLayout, so the layout must declare this ID on that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout taskTagCreateTagContainer;

  @NonNull
  public final CheckBox taskTagItemCheckbox;

  @NonNull
  public final TextView taskTagItemTextview;

  private TaskTagRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icCreateTag, @NonNull ConstraintLayout taskTagCreateTagContainer,
      @NonNull CheckBox taskTagItemCheckbox, @NonNull TextView taskTagItemTextview) {
    this.rootView = rootView;
    this.icCreateTag = icCreateTag;
    this.taskTagCreateTagContainer = taskTagCreateTagContainer;
    this.taskTagItemCheckbox = taskTagItemCheckbox;
    this.taskTagItemTextview = taskTagItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTagRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTagRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the parent is passed only for layout params.
    View root = inflater.inflate(R.layout.task_tag_recyclerview_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTagRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is icon, container, checkbox, text. For example, if both the checkbox and the
    // text are absent, only R.id.task_tag_item_checkbox is reported, because the break happens at
    // the first null.
    missingId: {
      id = R.id.ic_create_tag;
      ImageView icCreateTag = rootView.findViewById(id);
      if (icCreateTag == null) {
        break missingId;
      }

      id = R.id.task_tag_create_tag_container;
      ConstraintLayout taskTagCreateTagContainer = rootView.findViewById(id);
      if (taskTagCreateTagContainer == null) {
        break missingId;
      }

      id = R.id.task_tag_item_checkbox;
      CheckBox taskTagItemCheckbox = rootView.findViewById(id);
      if (taskTagItemCheckbox == null) {
        break missingId;
      }

      id = R.id.task_tag_item_textview;
      TextView taskTagItemTextview = rootView.findViewById(id);
      if (taskTagItemTextview == null) {
        break missingId;
      }

      // The root cast runs last, after all four children were found, and needs a LinearLayout
      // root.
      return new TaskTagRecyclerviewItemBinding((LinearLayout) rootView, icCreateTag,
          taskTagCreateTagContainer, taskTagItemCheckbox, taskTagItemTextview);
    }
    // The ID left in id is named through the root's Resources and becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
