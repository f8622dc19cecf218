/*
 * Binds the custom toast layout. inflate builds the tree and passes the root to bind. bind uses
 * the root LinearLayout as the message container and looks up only the message TextView. If that
 * TextView is absent, bind throws a NullPointerException naming toast_message_textview; otherwise
 * it fills all three fields.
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

public final class LayoutEkoCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout toastMessageContainer;

  @NonNull
  public final TextView toastMessageTextview;

  private LayoutEkoCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastMessageContainer, @NonNull TextView toastMessageTextview) {
    this.rootView = rootView;
    this.toastMessageContainer = toastMessageContainer;
    this.toastMessageTextview = toastMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEkoCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEkoCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.layout_eko_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEkoCustomToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // This step sets no id and cannot break out, so id is always assigned by the lookup below
      // before the exception path can read it. A root that is not a LinearLayout fails at this
      // cast first.
      LinearLayout toastMessageContainer = (LinearLayout) rootView;

      id = R.id.toast_message_textview;
      TextView toastMessageTextview = rootView.findViewById(id);
      if (toastMessageTextview == null) {
        break missingId;
      }

      return new LayoutEkoCustomToastBinding((LinearLayout) rootView, toastMessageContainer,
          toastMessageTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
