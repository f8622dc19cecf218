/*
 * Binds the checkbox-with-comment form item. bind finds a CheckBox and a FormAdditionalCommentView
 * under the root and stores them, with the root cast to LinearLayout, in final fields. The inflate
 * overloads inflate item_form_checkbox_additional_view, attach it only when asked and then call
 * bind, so a missing view surfaces as a NullPointerException that names its id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormAdditionalCommentView;

public final class ItemFormCheckboxAdditionalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FormAdditionalCommentView checkBoxComment;

  private ItemFormCheckboxAdditionalViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull FormAdditionalCommentView checkBoxComment) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxComment = checkBoxComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormCheckboxAdditionalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormCheckboxAdditionalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_form_checkbox_additional_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormCheckboxAdditionalViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The check_box id comes from a different package's R class than the other ids here, so the
      // layout must use that resource's id for this lookup to succeed.
      id = com.ekocustom.ascender.R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_comment;
      FormAdditionalCommentView checkBoxComment = rootView.findViewById(id);
      if (checkBoxComment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemFormCheckboxAdditionalViewBinding((LinearLayout) rootView, checkBox,
          checkBoxComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
