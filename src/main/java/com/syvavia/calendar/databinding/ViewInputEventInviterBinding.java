/*
 * Binds the view_input_event_inviter layout and holds its LinearLayout root and one TextView.
 * inflate constructs the tree and passes it to bind. bind casts the root, finds the TextView by
 * id, and either builds the binding or throws, so no field of a returned binding is null. getRoot
 * and viewInputEventInviter refer to the same LinearLayout.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventInviterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewInputEventInviter;

  @NonNull
  public final TextView viewInputEventInviterTextView;

  private ViewInputEventInviterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventInviter,
      @NonNull TextView viewInputEventInviterTextView) {
    this.rootView = rootView;
    this.viewInputEventInviter = viewInputEventInviter;
    this.viewInputEventInviterTextView = viewInputEventInviterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_event_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached. inflate was told not to
    // attach, so it returned the root itself rather than parent.
    return bind(root);
  }

  @NonNull
  public static ViewInputEventInviterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout viewInputEventInviter = (LinearLayout) rootView;

      id = R.id.view_input_event_inviter_text_view;
      TextView viewInputEventInviterTextView = rootView.findViewById(id);
      if (viewInputEventInviterTextView == null) {
        break missingId;
      }

      return new ViewInputEventInviterBinding((LinearLayout) rootView, viewInputEventInviter,
          viewInputEventInviterTextView);
    }
    // After the break, id holds the TextView's id, and getResourceName maps it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
