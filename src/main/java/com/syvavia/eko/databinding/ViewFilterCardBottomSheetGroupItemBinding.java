/*
 * Binds R.layout.view_filter_card_bottom_sheet_group_item to typed fields: its LinearLayout root
 * and the RadioGroup with id radio_group_view. Either inflate overload inflates the layout and
 * passes it to bind. bind finds the RadioGroup, or throws a NullPointerException naming the id
 * when it is missing.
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

public final class ViewFilterCardBottomSheetGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroupView;

  private ViewFilterCardBottomSheetGroupItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewFilterCardBottomSheetGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCardBottomSheetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_filter_card_bottom_sheet_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCardBottomSheetGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.radio_group_view;
      // The result is cast to RadioGroup on assignment. A view of another class under this id
      // throws ClassCastException rather than the missing-id error.
      RadioGroup radioGroupView = rootView.findViewById(id);
      if (radioGroupView == null) {
        break missingId;
      }

      // The root cast runs only after the RadioGroup is found. A non-LinearLayout root fails here
      // with ClassCastException.
      return new ViewFilterCardBottomSheetGroupItemBinding((LinearLayout) rootView, radioGroupView);
    }
    // Only one id is tried, so a failure here always names radio_group_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
