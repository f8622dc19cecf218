/*
 * Holds the views of a group layout: its LinearLayout root and a RadioGroup inside it. inflate
 * inflates the layout and passes the root to bind, which finds the group by id and throws if it is
 * missing, so a returned binding always has both views.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFilterTaskBottomSheetGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroupView;

  private ViewFilterTaskBottomSheetGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroupView) {
    this.rootView = rootView;
    this.radioGroupView = radioGroupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTaskBottomSheetGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used for layout params, and addView below attaches only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_task_bottom_sheet_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.radio_group_view;
      RadioGroup radioGroupView = rootView.findViewById(id);
      if (radioGroupView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewFilterTaskBottomSheetGroupItemBinding((LinearLayout) rootView, radioGroupView);
    }
    // Only reached via break with id = R.id.radio_group_view, the one required lookup, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
