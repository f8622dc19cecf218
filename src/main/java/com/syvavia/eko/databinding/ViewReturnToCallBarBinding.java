/*
 * Binds the view_return_to_call_bar layout, whose root is a LinearLayout exposed both through
 * getRoot and as viewReturnToCallBar. The inflate overloads create the layout and then call bind,
 * which needs no child lookups.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewReturnToCallBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewReturnToCallBar;

  private ViewReturnToCallBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewReturnToCallBar) {
    this.rootView = rootView;
    this.viewReturnToCallBar = viewReturnToCallBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReturnToCallBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReturnToCallBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that it gets layout params from the parent, then added
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_return_to_call_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReturnToCallBarBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java and there is no lookup to dereference the root. Without this
    // check, bind could return a holder whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only field is the root itself. This cast throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout viewReturnToCallBar = (LinearLayout) rootView;

    return new ViewReturnToCallBarBinding((LinearLayout) rootView, viewReturnToCallBar);
  }
}
