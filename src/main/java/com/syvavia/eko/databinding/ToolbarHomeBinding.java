/*
 * Binds the toolbar_home layout, whose RelativeLayout root is also exposed as the toolbar field,
 * together with four child views looked up by id. Callers inflate through either inflate overload
 * or call bind on an existing view. Both routes end in bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView expandImageView;

  @NonNull
  public final LinearLayout expandUnread;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ToolbarHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView expandImageView, @NonNull LinearLayout expandUnread,
      @NonNull AppCompatImageView logoImageView, @NonNull AppCompatTextView titleTextView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.expandImageView = expandImageView;
    this.expandUnread = expandUnread;
    this.logoImageView = logoImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment happens in the next step when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.expand_image_view;
      AppCompatImageView expandImageView = rootView.findViewById(id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.expand_unread;
      LinearLayout expandUnread = rootView.findViewById(id);
      if (expandUnread == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      AppCompatImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so no id check applies; a root that is not a
      // RelativeLayout throws ClassCastException after the four lookups succeed.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      return new ToolbarHomeBinding((RelativeLayout) rootView, expandImageView, expandUnread,
          logoImageView, titleTextView, toolbar);
    }
    // Reached only by a break above; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
