/*
 * Holds the contact-profile screen's root LinearLayout with its profile container and toolbar.
 * inflate inflates the layout and passes its root to bind. bind checks profile_container, then
 * profile_toolbar, and throws a NullPointerException naming the first one absent, so a built
 * holder always has both.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.DelayedToolbar;

public final class ActivityContactProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final DelayedToolbar profileToolbar;

  private ActivityContactProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout profileContainer, @NonNull DelayedToolbar profileToolbar) {
    this.rootView = rootView;
    this.profileContainer = profileContainer;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the root is added to it only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_contact_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.profile_container;
      RelativeLayout profileContainer = rootView.findViewById(id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      // The assignment casts the found view to DelayedToolbar, so a view with this id of another
      // type fails with ClassCastException.
      DelayedToolbar profileToolbar = rootView.findViewById(id);
      if (profileToolbar == null) {
        break missingId;
      }

      return new ActivityContactProfileBinding((LinearLayout) rootView, profileContainer,
          profileToolbar);
    }
    // id still holds the lookup that failed, for example profile_toolbar when only the container
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
