/*
 * Binds the view_online_user_bar layout to typed fields for a container and three text views.
 * Apart from the layout it inflates, the code matches ViewOnlineUserBar2Binding: inflate creates
 * the tree and bind validates four ids in order, returning a complete binding or throwing
 * NullPointerException naming the first id it could not find.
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

public final class ViewOnlineUserBarBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout that getRoot returns, so a caller can add it to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from com.syvavia.pdf.R instead of the app's R class, so the inflated layout has to use
   * that id for bind to succeed.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView onlineIsOnlineTextview;

  @NonNull
  public final TextView onlineTitleTextview;

  @NonNull
  public final TextView onlineUsercountTextview;

  private ViewOnlineUserBarBinding(@NonNull RelativeLayout rootView,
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
  public static ViewOnlineUserBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineUserBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater size the root with the
    // parent's layout params type; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.view_online_user_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlineUserBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The break skips the constructor and leaves id at the failed lookup, so the code after the
    // block reports exactly one missing view.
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

      // All four children are non-null here, so every field of the new binding is set.
      return new ViewOnlineUserBarBinding((RelativeLayout) rootView, container,
          onlineIsOnlineTextview, onlineTitleTextview, onlineUsercountTextview);
    }
    // The resource name, not the raw integer, goes into the message to make the failing id
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
