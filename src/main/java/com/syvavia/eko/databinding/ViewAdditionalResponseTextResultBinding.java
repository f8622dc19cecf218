/*
 * Binds the additional-response text result layout, a LinearLayout with two text views, to typed
 * fields. The inflate methods create the tree and call bind, and bind also accepts an existing
 * root. bind finds both children by id and throws NullPointerException with the resource name of
 * the first one missing.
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

public final class ViewAdditionalResponseTextResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalOptionResult;

  @NonNull
  public final TextView additionalResult;

  private ViewAdditionalResponseTextResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalOptionResult, @NonNull TextView additionalResult) {
    this.rootView = rootView;
    this.additionalOptionResult = additionalOptionResult;
    this.additionalResult = additionalResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalResponseTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller adds
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalResponseTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done below by hand, so true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_additional_response_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalResponseTextResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before additional_result, so if both ids are absent the message names
      // additional_option_result.
      id = R.id.additional_option_result;
      TextView additionalOptionResult = rootView.findViewById(id);
      if (additionalOptionResult == null) {
        break missingId;
      }

      id = R.id.additional_result;
      TextView additionalResult = rootView.findViewById(id);
      if (additionalResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ViewAdditionalResponseTextResultBinding((LinearLayout) rootView,
          additionalOptionResult, additionalResult);
    }
    // Only a break reaches here, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
