/*
 * Binds the create-topic bottom sheet dialog layout. inflate builds the tree under a
 * RelativeLayout root and passes it to bind. bind looks up the cancel button, the
 * AmityPrimaryButton and the title EditText by id, in that order. All three ids come from this
 * module's R. If a lookup returns null, bind throws a NullPointerException with that id's resource
 * name; otherwise the private constructor stores the views as final fields.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.amityui.components.button.AmityPrimaryButton;
import com.syvavia.eko.R;

public final class LayoutCreateTopicBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Typed as the custom AmityPrimaryButton, so the view found under create_button must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AmityPrimaryButton createButton;

  @NonNull
  public final EditText topicTitleEditText;

  private LayoutCreateTopicBottomSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull AmityPrimaryButton createButton,
      @NonNull EditText topicTitleEditText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.topicTitleEditText = topicTitleEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateTopicBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateTopicBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_create_topic_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateTopicBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.create_button;
      AmityPrimaryButton createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.topic_title_edit_text;
      EditText topicTitleEditText = rootView.findViewById(id);
      if (topicTitleEditText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new LayoutCreateTopicBottomSheetDialogBinding((RelativeLayout) rootView, cancelButton,
          createButton, topicTitleEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
