/*
 * Holds the views of one contact row in the check-in log user picker. inflate builds the row and
 * hands its root to bind, which finds the avatar text, check box, name and title text views by id
 * and keeps them in final fields. The root is exposed twice, through getRoot and as contactLayout,
 * so both refer to the same object. If a required child is absent, bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewCheckInLogUserPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avatar;

  @NonNull
  public final CheckBox contactCheckbox;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactTitleTextView;

  private ViewCheckInLogUserPickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avatar, @NonNull CheckBox contactCheckbox,
      @NonNull RelativeLayout contactLayout, @NonNull TextView contactNameTextView,
      @NonNull TextView contactTitleTextView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactCheckbox = contactCheckbox;
    this.contactLayout = contactLayout;
    this.contactNameTextView = contactNameTextView;
    this.contactTitleTextView = contactTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckInLogUserPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckInLogUserPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under the caller's control.
    // Parent still supplies layout params when it is non-null. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_check_in_log_user_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckInLogUserPickerItemBinding bind(@NonNull View rootView) {
    // Each id is assigned just before its lookup, so a break leaves id holding the failing one for
    // the message below. Lookups follow the order avatar, contact_checkbox,
    // contact_name_text_view, contact_title_text_view.
    int id;
    missingId: {
      id = com.ekocustom.ascender.R.id.avatar;
      TextView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.contact_checkbox;
      CheckBox contactCheckbox = rootView.findViewById(id);
      if (contactCheckbox == null) {
        break missingId;
      }

      // No lookup happens here: contactLayout is the root cast to RelativeLayout, the same object
      // the constructor later receives as rootView. A root of any other type throws
      // ClassCastException at this cast, after the first two lookups have passed.
      RelativeLayout contactLayout = (RelativeLayout) rootView;

      id = com.ekocustom.ascender.R.id.contact_name_text_view;
      TextView contactNameTextView = rootView.findViewById(id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.contact_title_text_view;
      TextView contactTitleTextView = rootView.findViewById(id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      return new ViewCheckInLogUserPickerItemBinding((RelativeLayout) rootView, avatar,
          contactCheckbox, contactLayout, contactNameTextView, contactTitleTextView);
    }
    // The missing view's integer id becomes its full resource name for the exception text. If
    // contact_title_text_view is the only absent child, it is the one reported, because all three
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
