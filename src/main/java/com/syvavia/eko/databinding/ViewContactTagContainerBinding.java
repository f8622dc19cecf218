/*
 * Binds the view_contact_tag_container layout, exposing its RelativeLayout root plus a close icon
 * and a title text view. inflate produces a detached root, adds it to a parent if asked, and
 * passes it to bind. bind checks that both children exist under the root before building the
 * object. If a child is absent, bind throws a NullPointerException naming its id. The root appears
 * both through getRoot and through the parent field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewContactTagContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not the container this view is attached to: bind sets it to the root itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView tagCloseIcon;

  @NonNull
  public final TextView tagTitleTextview;

  private ViewContactTagContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull ImageView tagCloseIcon,
      @NonNull TextView tagTitleTextview) {
    this.rootView = rootView;
    this.parent = parent;
    this.tagCloseIcon = tagCloseIcon;
    this.tagTitleTextview = tagTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactTagContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactTagContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only shapes the layout params. The
    // manual addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_contact_tag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactTagContainerBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing child can be reported.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tag_close_icon;
      ImageView tagCloseIcon = rootView.findViewById(id);
      if (tagCloseIcon == null) {
        break missingId;
      }

      id = R.id.tag_title_textview;
      TextView tagTitleTextview = rootView.findViewById(id);
      if (tagTitleTextview == null) {
        break missingId;
      }

      return new ViewContactTagContainerBinding((RelativeLayout) rootView, parent, tagCloseIcon,
          tagTitleTextview);
    }
    // id holds whichever lookup failed. If the close icon is absent, the title is never searched,
    // so its id cannot appear here in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
