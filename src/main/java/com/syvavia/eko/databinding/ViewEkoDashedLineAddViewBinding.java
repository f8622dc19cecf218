/*
 * Binds the layout R.layout.view_eko_dashed_line_add_view to typed fields: its LinearLayout root
 * and the ImageView with id dashed_line_imageview. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up the image view and throws a NullPointerException naming
 * the id when it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewEkoDashedLineAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dashedLineImageview;

  /**
   * Refers to the root itself, not to a child. bind assigns the cast root view to it.
   */
  @NonNull
  public final LinearLayout parent;

  private ViewEkoDashedLineAddViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dashedLineImageview, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.dashedLineImageview = dashedLineImageview;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEkoDashedLineAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEkoDashedLineAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the parent supply layout params while
    // attaching only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_eko_dashed_line_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEkoDashedLineAddViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dashed_line_imageview;
      ImageView dashedLineImageview = rootView.findViewById(id);
      if (dashedLineImageview == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a LinearLayout. Otherwise a
      // ClassCastException propagates instead of the missing-id error.
      LinearLayout parent = (LinearLayout) rootView;

      return new ViewEkoDashedLineAddViewBinding((LinearLayout) rootView, dashedLineImageview,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
