/*
 * Gives typed access to the simple edit dialog layout. inflate builds fragment_simple_edit_dialog
 * and passes its root to bind. bind finds a button row, a negative and a positive button, a text
 * field and a title by id, then returns a binding holding all five plus the RelativeLayout root.
 * If any lookup returns null, bind throws instead of returning a partial binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;
import com.syvavia.eko.views.TintedEditText;

public final class FragmentSimpleEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogActionLayout;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final PrimaryTintedButton dialogPositiveButton;

  @NonNull
  public final TintedEditText dialogTextEdittext;

  @NonNull
  public final TextView dialogTitleTextview;

  /**
   * Reached only from bind, after every argument was found non-null, which is what lets the fields
   * be marked non-null.
   */
  private FragmentSimpleEditDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogActionLayout, @NonNull Button dialogNegativeButton,
      @NonNull PrimaryTintedButton dialogPositiveButton,
      @NonNull TintedEditText dialogTextEdittext, @NonNull TextView dialogTitleTextview) {
    this.rootView = rootView;
    this.dialogActionLayout = dialogActionLayout;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTextEdittext = dialogTextEdittext;
    this.dialogTitleTextview = dialogTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws from addView. Inflating with attach false
   * still lets parent set the root's layout parameters, while keeping the layout root, not parent,
   * as the value passed to bind.
   */
  @NonNull
  public static FragmentSimpleEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleEditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom. For example, if the action layout and negative button are found
    // but dialog_positive_button is not, id still holds that button's id when the break happens.
    // The edit text and title are then never looked up.
    missingId: {
      id = R.id.dialog_action_layout;
      LinearLayout dialogActionLayout = rootView.findViewById(R.id.dialog_action_layout);
      if (dialogActionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      Button dialogNegativeButton = rootView.findViewById(R.id.dialog_negative_button);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      PrimaryTintedButton dialogPositiveButton = rootView.findViewById(R.id.dialog_positive_button);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_text_edittext;
      TintedEditText dialogTextEdittext = rootView.findViewById(R.id.dialog_text_edittext);
      if (dialogTextEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_title_textview;
      TextView dialogTitleTextview = rootView.findViewById(R.id.dialog_title_textview);
      if (dialogTitleTextview == null) {
        break missingId;
      }

      return new FragmentSimpleEditDialogBinding((RelativeLayout) rootView, dialogActionLayout,
          dialogNegativeButton, dialogPositiveButton, dialogTextEdittext, dialogTitleTextview);
    }
    // getResourceName turns the integer id into its full resource name, so the message reads as
    // the view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
