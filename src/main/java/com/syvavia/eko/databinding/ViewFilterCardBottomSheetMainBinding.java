/*
 * Holds the views of a header layout: its RelativeLayout root plus two text views, one for a
 * clear-all action and one for a title. Callers get it through inflate, which inflates and then
 * binds, or through bind on an existing view; the fields are final, so the binding stays tied to
 * that one view tree.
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

public final class ViewFilterCardBottomSheetMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardItemClearAllTextview;

  @NonNull
  public final TextView taskItemTitleTextview;

  private ViewFilterCardBottomSheetMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardItemClearAllTextview, @NonNull TextView taskItemTitleTextview) {
    this.rootView = rootView;
    this.cardItemClearAllTextview = cardItemClearAllTextview;
    this.taskItemTitleTextview = taskItemTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCardBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCardBottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_card_bottom_sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCardBottomSheetMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so if both are absent the
      // error names card_item_clear_all_textview.
      id = R.id.card_item_clear_all_textview;
      TextView cardItemClearAllTextview = rootView.findViewById(id);
      if (cardItemClearAllTextview == null) {
        break missingId;
      }

      id = R.id.task_item_title_textview;
      TextView taskItemTitleTextview = rootView.findViewById(id);
      if (taskItemTitleTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewFilterCardBottomSheetMainBinding((RelativeLayout) rootView,
          cardItemClearAllTextview, taskItemTitleTextview);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable
    // package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
