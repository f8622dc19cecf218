/*
 * Wraps the connection info layout. inflate creates it and bind finds the single text view inside
 * a LinearLayout root, which is also exposed as connectionInfoBox. bind needs just one lookup, so
 * a missing-view failure can only name the text id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectionInfoBox;

  @NonNull
  public final TextView text;

  private ViewConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectionInfoBox, @NonNull TextView text) {
    this.rootView = rootView;
    this.connectionInfoBox = connectionInfoBox;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means parent, if given, only
    // sets layout params. It must be non-null when attaching is requested.
    View root = inflater.inflate(R.layout.view_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // connectionInfoBox is the root itself, cast without a lookup. A non-LinearLayout root
      // throws ClassCastException here instead of reaching the text check.
      LinearLayout connectionInfoBox = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewConnectionBinding((LinearLayout) rootView, connectionInfoBox, text);
    }
    // id can only hold R.id.text at this point, since that is the block's sole lookup and break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
