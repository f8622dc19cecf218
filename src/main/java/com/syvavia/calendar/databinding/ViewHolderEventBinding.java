/*
 * Binds the event row layout, a RelativeLayout root holding a LinearLayout and two text views that
 * bind finds by id. The inflate overloads create the tree and hand it to bind. bind builds the
 * binding only after all three lookups succeed, so callers read the fields without null checks.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewHolderEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id inside the root, unlike getRoot, which returns the root itself.
   */
  @NonNull
  public final LinearLayout viewHolderEvent;

  @NonNull
  public final TextView viewHolderEventTime;

  @NonNull
  public final TextView viewHolderEventTitle;

  private ViewHolderEventBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewHolderEvent, @NonNull TextView viewHolderEventTime,
      @NonNull TextView viewHolderEventTitle) {
    this.rootView = rootView;
    this.viewHolderEvent = viewHolderEvent;
    this.viewHolderEventTime = viewHolderEventTime;
    this.viewHolderEventTitle = viewHolderEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent while it stays detached until addView below.
    View root = inflater.inflate(R.layout.view_holder_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEventBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.view_holder_event;
      LinearLayout viewHolderEvent = rootView.findViewById(id);
      if (viewHolderEvent == null) {
        break missingId;
      }

      id = R.id.view_holder_event_time;
      TextView viewHolderEventTime = rootView.findViewById(id);
      // The time view is checked only after the container was found, so a row missing all three
      // views names the container.
      if (viewHolderEventTime == null) {
        break missingId;
      }

      id = R.id.view_holder_event_title;
      TextView viewHolderEventTitle = rootView.findViewById(id);
      if (viewHolderEventTitle == null) {
        break missingId;
      }

      return new ViewHolderEventBinding((RelativeLayout) rootView, viewHolderEvent,
          viewHolderEventTime, viewHolderEventTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
