/*
 * Binds the unread_topic_layout_v2 tree, a RelativeLayout root with two required ImageView
 * children, cartBadge and topic. Unlike the other unread layouts here, the root is not exposed as
 * a public field and is reached only through getRoot. bind checks cart_badge first, then topic,
 * and throws naming whichever is missing first.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class UnreadTopicLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cartBadge;

  @NonNull
  public final ImageView topic;

  private UnreadTopicLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cartBadge, @NonNull ImageView topic) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.topic = topic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadTopicLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadTopicLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only by the addView below, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.unread_topic_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadTopicLayoutV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cart_badge;
      // Checked first, so if both views are missing only cart_badge is named.
      ImageView cartBadge = rootView.findViewById(id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.topic;
      ImageView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that has both children but
      // is not a RelativeLayout throws ClassCastException here.
      return new UnreadTopicLayoutV2Binding((RelativeLayout) rootView, cartBadge, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
