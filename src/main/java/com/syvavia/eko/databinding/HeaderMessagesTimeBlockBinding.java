/*
 * Binds the header_messages_time_block layout, rooted at a RelativeLayout, to its single time
 * TextView. The inflate overloads produce the tree and bind confirms the child exists before the
 * holder is created.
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

public final class HeaderMessagesTimeBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatHeaderTimeTextview;

  private HeaderMessagesTimeBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatHeaderTimeTextview) {
    this.rootView = rootView;
    this.chatHeaderTimeTextview = chatHeaderTimeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMessagesTimeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMessagesTimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching, when requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.header_messages_time_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMessagesTimeBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With one lookup, the only failure this block reports is a missing chat_header_time_textview.
    missingId: {
      id = R.id.chat_header_time_textview;
      TextView chatHeaderTimeTextview = rootView.findViewById(id);
      if (chatHeaderTimeTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new HeaderMessagesTimeBlockBinding((RelativeLayout) rootView,
          chatHeaderTimeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
