/*
 * Holds the views of a sheet header: its RelativeLayout root, a clear-all text view and a title
 * text view. inflate creates the layout and passes it to bind, which looks both children up by id
 * and either returns a binding with all three views set or throws.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFilterTaskBottomSheetMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView taskItemClearAllTextview;

  @NonNull
  public final TextView taskItemTitleTextview;

  private ViewFilterTaskBottomSheetMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView taskItemClearAllTextview, @NonNull TextView taskItemTitleTextview) {
    this.rootView = rootView;
    this.taskItemClearAllTextview = taskItemClearAllTextview;
    this.taskItemTitleTextview = taskItemTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTaskBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent contributes layout params only; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_task_bottom_sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names
      // task_item_clear_all_textview, not the title.
      id = R.id.task_item_clear_all_textview;
      TextView taskItemClearAllTextview = rootView.findViewById(id);
      if (taskItemClearAllTextview == null) {
        break missingId;
      }

      id = R.id.task_item_title_textview;
      TextView taskItemTitleTextview = rootView.findViewById(id);
      if (taskItemTitleTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ViewFilterTaskBottomSheetMainBinding((RelativeLayout) rootView,
          taskItemClearAllTextview, taskItemTitleTextview);
    }
    // id still holds the failed lookup; getResourceName yields its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
