/*
 * Binds the file-item layout. It holds five TextViews and one ImageView under a LinearLayout root.
 * Both inflate overloads route through bind. bind checks the six children in a fixed order and
 * either returns a binding holding all of them or throws for the first one that is missing.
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

public final class FragmentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView sender;

  private FragmentFileBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView icon,
      @NonNull TextView open, @NonNull TextView sender) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.open = open;
    this.sender = sender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes the ID into id first. If findViewById, which searches rootView and its
      // descendants, returns null, break jumps past the return to the throw, and id still holds
      // the ID that failed. For example, if date_time is found but file_name is not, id equals
      // R.id.file_name when the exception is built.
      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      // The icon's ID comes from com.syvavia.R, not from the eko R class used by the other five
      // lookups.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed. A root of any other type
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentFileBinding((LinearLayout) rootView, dateTime, fileName, fileSize, icon,
          open, sender);
    }
    // getResourceName gives the full name of the ID in package:type/entry form, so the message
    // names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
