/*
 * Wraps the noti_dialog_layout layout, a LinearLayout with two buttons, a FrameLayout and a
 * TintedProgressBar. inflate builds the tree and hands its root to bind. bind checks the four
 * children by id and then builds the binding. A missing child raises an exception naming its id,
 * so no field is ever null.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class NotiDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final FrameLayout l;

  @NonNull
  public final Button ok;

  /**
   * Looked up with an id from a different R class than the other three children, so the layout
   * must declare that same id resource.
   */
  @NonNull
  public final TintedProgressBar progress;

  private NotiDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull FrameLayout l, @NonNull Button ok, @NonNull TintedProgressBar progress) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.l = l;
    this.ok = ok;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind, while a given parent still sets
    // its layout params. attachToParent true calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.noti_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.l;
      FrameLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.progress;
      TintedProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new NotiDialogLayoutBinding((LinearLayout) rootView, cancel, l, ok, progress);
    }
    // id holds the lookup that failed. For example, with ok absent, cancel and l were found, the
    // message names ok, and progress is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
