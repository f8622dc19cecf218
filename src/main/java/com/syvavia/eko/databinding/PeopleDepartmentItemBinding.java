/*
 * Binds the department item layout, a RelativeLayout with an avatar and two text views, by looking
 * up each child once in bind and keeping them in final fields. Both inflate overloads inflate the
 * layout and then call bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.CommendBorderView;

public final class PeopleDepartmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommendBorderView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private PeopleDepartmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CommendBorderView avatar, @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.people_department_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleDepartmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar id comes from the com.ekocustom.ascender R class, while the other two come from
      // com.syvavia.eko, so each line must use the class that declares its id.
      id = com.ekocustom.ascender.R.id.avatar;
      CommendBorderView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that has every child but
      // is not a RelativeLayout fails here with ClassCastException.
      return new PeopleDepartmentItemBinding((RelativeLayout) rootView, avatar, name, number);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
