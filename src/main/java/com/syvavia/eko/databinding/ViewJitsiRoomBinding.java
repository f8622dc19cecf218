/*
 * Binds the view_jitsi_room layout to typed fields: a LinearLayout root that contains a Material
 * TextInputLayout and a TextInputEditText. inflate builds the layout and passes its root to bind.
 * bind looks up the two children in order and throws on the first one missing, so a returned
 * binding has both fields set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewJitsiRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this id and the layout's id come from com.ekocustom.ascender.R, not from this package's
   * R.
   */
  @NonNull
  public final TextInputEditText viewJitsiRoomTextInputEditText;

  @NonNull
  public final TextInputLayout viewJitsiRoomTextInputLayout;

  private ViewJitsiRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText viewJitsiRoomTextInputEditText,
      @NonNull TextInputLayout viewJitsiRoomTextInputLayout) {
    this.rootView = rootView;
    this.viewJitsiRoomTextInputEditText = viewJitsiRoomTextInputEditText;
    this.viewJitsiRoomTextInputLayout = viewJitsiRoomTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJitsiRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJitsiRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. Attaching is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_jitsi_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewJitsiRoomBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The first null lookup breaks out of this labeled block to the error path. Success returns
    // from inside it.
    missingId: {
      id = com.ekocustom.ascender.R.id.view_jitsi_room_text_input_edit_text;
      TextInputEditText viewJitsiRoomTextInputEditText = rootView.findViewById(id);
      if (viewJitsiRoomTextInputEditText == null) {
        break missingId;
      }

      // Looked up after the edit text, so when both views are missing the message names the edit
      // text's id.
      id = com.ekocustom.ascender.R.id.view_jitsi_room_text_input_layout;
      TextInputLayout viewJitsiRoomTextInputLayout = rootView.findViewById(id);
      if (viewJitsiRoomTextInputLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups. A root of another type
      // throws a ClassCastException, not the missing-view exception.
      return new ViewJitsiRoomBinding((LinearLayout) rootView, viewJitsiRoomTextInputEditText,
          viewJitsiRoomTextInputLayout);
    }
    // For example, if only the text input layout is missing, id is
    // view_jitsi_room_text_input_layout at the break, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
