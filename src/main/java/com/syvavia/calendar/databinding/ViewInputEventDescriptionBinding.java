/*
 * Wraps the view_input_event_description layout, which is a LinearLayout root holding one
 * EditText. inflate builds the tree and passes it to bind. bind casts the root, finds the EditText
 * by id and throws if it is absent, so a returned binding always holds both views. The root is
 * reachable through getRoot and through the public viewInputEventDescription field, and these are
 * the same object.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewInputEventDescription;

  @NonNull
  public final EditText viewInputEventDescriptionEditText;

  private ViewInputEventDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventDescription,
      @NonNull EditText viewInputEventDescriptionEditText) {
    this.rootView = rootView;
    this.viewInputEventDescription = viewInputEventDescription;
    this.viewInputEventDescriptionEditText = viewInputEventDescriptionEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the root receives no layout params
    // derived from a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_event_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout viewInputEventDescription = (LinearLayout) rootView;

      id = R.id.view_input_event_description_edit_text;
      EditText viewInputEventDescriptionEditText = rootView.findViewById(id);
      if (viewInputEventDescriptionEditText == null) {
        break missingId;
      }

      return new ViewInputEventDescriptionBinding((LinearLayout) rootView,
          viewInputEventDescription, viewInputEventDescriptionEditText);
    }
    // Only reached through the break, when id still holds the EditText's id. The full resource
    // name makes the NullPointerException message identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
