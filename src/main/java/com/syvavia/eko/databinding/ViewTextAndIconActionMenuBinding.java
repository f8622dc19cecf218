/*
 * Inflates or wraps the view_text_and_icon_action_menu layout and holds typed references to its
 * LinearLayout root, an ImageView and a TextView. Both inflate overloads go through bind, which
 * looks each child up by id, so a holder is only built once every required child was found.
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

public final class ViewTextAndIconActionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionMenuImageview;

  @NonNull
  public final TextView actionMenuTextview;

  private ViewTextAndIconActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionMenuImageview, @NonNull TextView actionMenuTextview) {
    this.rootView = rootView;
    this.actionMenuImageview = actionMenuImageview;
    this.actionMenuTextview = actionMenuTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextAndIconActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextAndIconActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; the
    // parent still supplies layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_text_and_icon_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextAndIconActionMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // child not found; the holder is built only when both lookups succeed.
    missingId: {
      id = R.id.action_menu_imageview;
      ImageView actionMenuImageview = rootView.findViewById(id);
      if (actionMenuImageview == null) {
        break missingId;
      }

      id = R.id.action_menu_textview;
      TextView actionMenuTextview = rootView.findViewById(id);
      if (actionMenuTextview == null) {
        break missingId;
      }

      return new ViewTextAndIconActionMenuBinding((LinearLayout) rootView, actionMenuImageview,
          actionMenuTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
