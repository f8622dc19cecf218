/*
 * Binds the view_online_user_bar2 layout, exposing a LinearLayout container and three TextViews
 * for the is-online text, title and user count. Both inflate overloads inflate the layout and pass
 * the result to bind. bind searches for the four ids in a fixed order and builds the binding only
 * if every one is found, otherwise it throws.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewOnlineUserBar2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, expected to be a RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved with an id from com.syvavia.pdf.R rather than the app's own R class, so the layout's
   * container must carry that id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView onlineIsOnlineTextview;

  @NonNull
  public final TextView onlineTitleTextview;

  @NonNull
  public final TextView onlineUsercountTextview;

  private ViewOnlineUserBar2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView onlineIsOnlineTextview,
      @NonNull TextView onlineTitleTextview, @NonNull TextView onlineUsercountTextview) {
    this.rootView = rootView;
    this.container = container;
    this.onlineIsOnlineTextview = onlineIsOnlineTextview;
    this.onlineTitleTextview = onlineTitleTextview;
    this.onlineUsercountTextview = onlineUsercountTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlineUserBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineUserBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView after inflation, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_online_user_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlineUserBar2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The container lookup runs first; if it is missing, the text views are never searched and the
    // error names the container id.
    missingId: {
      id = com.syvavia.pdf.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.online_is_online_textview;
      TextView onlineIsOnlineTextview = rootView.findViewById(id);
      if (onlineIsOnlineTextview == null) {
        break missingId;
      }

      id = R.id.online_title_textview;
      TextView onlineTitleTextview = rootView.findViewById(id);
      if (onlineTitleTextview == null) {
        break missingId;
      }

      id = R.id.online_usercount_textview;
      TextView onlineUsercountTextview = rootView.findViewById(id);
      if (onlineUsercountTextview == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is the last step; a root of another type raises
      // ClassCastException rather than the missing-view message.
      return new ViewOnlineUserBar2Binding((RelativeLayout) rootView, container,
          onlineIsOnlineTextview, onlineTitleTextview, onlineUsercountTextview);
    }
    // Example: with only online_usercount_textview absent, id still holds that value here and the
    // message ends in id/online_usercount_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
