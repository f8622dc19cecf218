/*
 * Binds the toolbar_white_text layout, whose root is an AppCompat Toolbar kept as both rootView
 * and toolbar, plus one ImageView found by id. Both inflate overloads end in bind, which throws
 * with the resource name if that image is missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ToolbarWhiteTextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView iconNotiStatus;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarWhiteTextBinding(@NonNull Toolbar rootView, @NonNull ImageView iconNotiStatus,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iconNotiStatus = iconNotiStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhiteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.toolbar_white_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iconNotiStatus;
      ImageView iconNotiStatus = rootView.findViewById(id);
      if (iconNotiStatus == null) {
        break missingId;
      }

      // The root is cast after the iconNotiStatus check, so a missing image is reported before a
      // wrong root type would be.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarWhiteTextBinding((Toolbar) rootView, iconNotiStatus, toolbar);
    }
    // Only reachable when the iconNotiStatus lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
