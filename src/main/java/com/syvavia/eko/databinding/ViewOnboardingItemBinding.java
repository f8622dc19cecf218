/*
 * Gives typed access to the image, title and subtitle of the view_onboarding_item layout. Each
 * inflate overload inflates the layout and delegates to bind, which looks up the image, then the
 * subtitle, then the title, and returns a binding only when all three exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewOnboardingItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it unchanged, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewOnboardingItemImage;

  @NonNull
  public final TextView viewOnboardingItemSubtitle;

  @NonNull
  public final TextView viewOnboardingItemTitle;

  private ViewOnboardingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewOnboardingItemImage, @NonNull TextView viewOnboardingItemSubtitle,
      @NonNull TextView viewOnboardingItemTitle) {
    this.rootView = rootView;
    this.viewOnboardingItemImage = viewOnboardingItemImage;
    this.viewOnboardingItemSubtitle = viewOnboardingItemSubtitle;
    this.viewOnboardingItemTitle = viewOnboardingItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that adding to the parent happens only through
    // addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order sets which id is reported: if both the subtitle and the title are absent, only
    // the subtitle is named.
    missingId: {
      id = R.id.view_onboarding_item_image;
      ImageView viewOnboardingItemImage = rootView.findViewById(id);
      if (viewOnboardingItemImage == null) {
        break missingId;
      }

      id = R.id.view_onboarding_item_subtitle;
      TextView viewOnboardingItemSubtitle = rootView.findViewById(id);
      if (viewOnboardingItemSubtitle == null) {
        break missingId;
      }

      id = R.id.view_onboarding_item_title;
      TextView viewOnboardingItemTitle = rootView.findViewById(id);
      if (viewOnboardingItemTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type fails with ClassCastException only after
      // every child lookup passes.
      return new ViewOnboardingItemBinding((LinearLayout) rootView, viewOnboardingItemImage,
          viewOnboardingItemSubtitle, viewOnboardingItemTitle);
    }
    // Turns the numeric id of the view that was not found into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
