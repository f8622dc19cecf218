/*
 * Binds a check-in form row made of a title, an info text and an editable value inside a
 * RelativeLayout root. bind looks up the three child ids, throws a NullPointerException naming the
 * first one missing, and otherwise returns the binding. The inflate overloads create the row and
 * pass its root to bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemCheckInFormEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under a public name, so getRoot() and container return one
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText value;

  private ItemCheckInFormEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView info, @NonNull TextView title,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.container = container;
    this.info = info;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInFormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root without parent layout params, which the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_check_in_form_edit_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInFormEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast directly with no lookup, so a root of any other class throws
      // ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = com.syvavia.R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // value is the only id here from its resource class; info and title share another, and the
      // layout itself comes from this module's R. It must be an EditText, or the assignment throws
      // ClassCastException.
      id = com.ekocustom.ascender.R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemCheckInFormEditTextBinding((RelativeLayout) rootView, container, info, title,
          value);
    }
    // Names the first missing id in the order info, title, value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
