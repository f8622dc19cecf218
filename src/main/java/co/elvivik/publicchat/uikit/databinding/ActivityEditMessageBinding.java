/*
 * Binds the activity_edit_message layout, a LinearLayout root holding an AppCompatEditText and a
 * Toolbar. inflate produces the view tree and bind resolves the two children by id, failing with a
 * NullPointerException that names the first absent id. A returned instance therefore always
 * carries non-null references to both views.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ActivityEditMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText activityEditMessageEditText;

  @NonNull
  public final Toolbar activityEditMessageToolbar;

  private ActivityEditMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText activityEditMessageEditText,
      @NonNull Toolbar activityEditMessageToolbar) {
    this.rootView = rootView;
    this.activityEditMessageEditText = activityEditMessageEditText;
    this.activityEditMessageToolbar = activityEditMessageToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The edit text is checked before the toolbar, so if both are missing the error names
    // activity_edit_message_edit_text.
    missingId: {
      id = R.id.activity_edit_message_edit_text;
      AppCompatEditText activityEditMessageEditText = rootView.findViewById(id);
      if (activityEditMessageEditText == null) {
        break missingId;
      }

      id = R.id.activity_edit_message_toolbar;
      Toolbar activityEditMessageToolbar = rootView.findViewById(id);
      if (activityEditMessageToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at runtime. A layout whose root is another ViewGroup
      // type throws a ClassCastException here, even though both children were found.
      return new ActivityEditMessageBinding((LinearLayout) rootView, activityEditMessageEditText,
          activityEditMessageToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
