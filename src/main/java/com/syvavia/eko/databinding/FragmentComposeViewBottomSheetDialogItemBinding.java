/*
 * Binds one item row of the compose bottom sheet: a LinearLayout root holding an image view and a
 * text view. The inflate methods inflate the row layout detached and pass its root to bind. bind
 * finds both children by id before constructing the binding, so every instance has both fields
 * set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentComposeViewBottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetImageView;

  @NonNull
  public final TextView bottomSheetTextView;

  private FragmentComposeViewBottomSheetDialogItemBinding(@NonNull LinearLayout rootView,
                                                          @NonNull ImageView bottomSheetImageView,
                                                          @NonNull TextView bottomSheetTextView) {
    this.rootView = rootView;
    this.bottomSheetImageView = bottomSheetImageView;
    this.bottomSheetTextView = bottomSheetTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeViewBottomSheetDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeViewBottomSheetDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root rather than parent; the view is added
    // to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compose_view_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeViewBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id still set to the missing view. For example, id stays
    // bottom_sheet_text_view when the image view is found but the text view is not.
    missingId: {
      id = R.id.bottom_sheet_image_view;
      ImageView bottomSheetImageView = rootView.findViewById(id);
      if (bottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_text_view;
      TextView bottomSheetTextView = rootView.findViewById(id);
      if (bottomSheetTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // type throws ClassCastException at this point.
      return new FragmentComposeViewBottomSheetDialogItemBinding((LinearLayout) rootView,
          bottomSheetImageView, bottomSheetTextView);
    }
    // Builds the error text from the resource name of the id left by the failed lookup, so the
    // exception message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
