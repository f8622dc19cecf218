/*
 * Binds the toolbar_black_text layout, whose root is a ColoredToolbar holding one required
 * ImageView. bind finds that image by id and reuses the root itself as the toolbar field, so
 * getRoot and toolbar give the same object.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public final class ToolbarBlackTextBinding implements ViewBinding {
  @NonNull
  private final ColoredToolbar rootView;

  @NonNull
  public final ImageView iconNotiStatus;

  /**
   * Same object as rootView. It is never looked up by id, so it can never be reported as missing.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ToolbarBlackTextBinding(@NonNull ColoredToolbar rootView,
      @NonNull ImageView iconNotiStatus, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.iconNotiStatus = iconNotiStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ColoredToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the toolbar itself. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.toolbar_black_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iconNotiStatus;
      ImageView iconNotiStatus = rootView.findViewById(id);
      if (iconNotiStatus == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so iconNotiStatus is the only id that can ever
      // appear in the error message. A root that is not a ColoredToolbar throws ClassCastException
      // here.
      ColoredToolbar toolbar = (ColoredToolbar) rootView;

      return new ToolbarBlackTextBinding((ColoredToolbar) rootView, iconNotiStatus, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
