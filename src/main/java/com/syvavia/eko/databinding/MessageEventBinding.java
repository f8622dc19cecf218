/*
 * Binds the message_event layout's two children, eventText and time, to final fields. inflate
 * passes the layout's root to bind, which throws a NullPointerException naming the first missing
 * id and otherwise returns a new binding.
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
import com.syvavia.eko.views.TextViewWithInlineTailHint;

public final class MessageEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewWithInlineTailHint eventText;

  @NonNull
  public final TextView time;

  private MessageEventBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewWithInlineTailHint eventText, @NonNull TextView time) {
    this.rootView = rootView;
    this.eventText = eventText;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the layout's own RelativeLayout; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageEventBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.event_text;
      // findViewById is generic, so a view with id event_text that is not a
      // TextViewWithInlineTailHint fails with ClassCastException at this assignment rather than
      // reaching the null check.
      TextViewWithInlineTailHint eventText = rootView.findViewById(R.id.event_text);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new MessageEventBinding((RelativeLayout) rootView, eventText, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
