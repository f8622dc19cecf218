/*
 * Binds the item_form_view2 layout, a LinearLayout root with seven TextViews and one ImageView.
 * The inflate overloads create the tree and defer to bind, which checks the eight children one at
 * a time in a fixed order and stops at the first absent one. The private constructor runs only if
 * all eight are found, so a returned binding never has a null field.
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

public final class ItemFormView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countMember;

  @NonNull
  public final TextView creator;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  private ItemFormView2Binding(@NonNull LinearLayout rootView, @NonNull TextView countMember,
      @NonNull TextView creator, @NonNull ImageView icStatus, @NonNull TextView name,
      @NonNull TextView status, @NonNull TextView statusIndicator, @NonNull TextView subject,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.countMember = countMember;
    this.creator = creator;
    this.icStatus = icStatus;
    this.name = name;
    this.status = status;
    this.statusIndicator = statusIndicator;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormView2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards with addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormView2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the constructor
    // call and falls through to the message, which is built from the id assigned last.
    missingId: {
      id = R.id.countMember;
      TextView countMember = rootView.findViewById(id);
      if (countMember == null) {
        break missingId;
      }

      id = R.id.creator;
      TextView creator = rootView.findViewById(id);
      if (creator == null) {
        break missingId;
      }

      // ic_status is the only ImageView here. A view of another type at this ID makes the
      // assignment throw ClassCastException rather than failing the null check.
      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Example: if statusIndicator is absent but the five earlier views exist, id holds
      // R.id.statusIndicator when the break runs, and the message ends with its entry name.
      id = R.id.statusIndicator;
      TextView statusIndicator = rootView.findViewById(id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemFormView2Binding((LinearLayout) rootView, countMember, creator, icStatus, name,
          status, statusIndicator, subject, time);
    }
    // The message is the fixed prefix followed by the package:id/name string of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
