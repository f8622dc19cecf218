/*
 * Inflates or wraps the view_input_event_color layout and keeps typed references to its
 * LinearLayout root, an ImageView and a TextView. A caller either calls inflate, which builds the
 * view tree and passes it to bind, or calls bind on a tree that already exists. bind is the only
 * place that finds the children, and it will not build a binding while any of them is missing. The
 * root is held twice: as the private rootView that getRoot returns, and as the public
 * viewInputEventColor field. Both point to the same LinearLayout.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewInputEventColor;

  @NonNull
  public final ImageView viewInputEventColorImageView;

  @NonNull
  public final TextView viewInputEventColorTextView;

  private ViewInputEventColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventColor, @NonNull ImageView viewInputEventColorImageView,
      @NonNull TextView viewInputEventColorTextView) {
    this.rootView = rootView;
    this.viewInputEventColor = viewInputEventColor;
    this.viewInputEventColorImageView = viewInputEventColorImageView;
    this.viewInputEventColorTextView = viewInputEventColorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater make layout params that
    // suit parent without adding the view to it. The inflater then returns the new root rather
    // than parent. Attaching happens separately below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_input_event_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout viewInputEventColor = (LinearLayout) rootView;

      id = R.id.view_input_event_color_image_view;
      ImageView viewInputEventColorImageView = rootView.findViewById(id);
      if (viewInputEventColorImageView == null) {
        break missingId;
      }

      id = R.id.view_input_event_color_text_view;
      TextView viewInputEventColorTextView = rootView.findViewById(id);
      if (viewInputEventColorTextView == null) {
        break missingId;
      }

      return new ViewInputEventColorBinding((LinearLayout) rootView, viewInputEventColor,
          viewInputEventColorImageView, viewInputEventColorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
