/*
 * Gives typed access to the toolbar and the profile container of the activity_user_profile layout.
 * The inflate overloads create the tree and pass it to bind. bind requires the toolbar and then
 * the FrameLayout container under a LinearLayout root, and builds the holder only when both exist.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar activityUserProfileToolbar;

  /**
   * The field is a container reference only. Whatever fills it is added by callers, not by this
   * binding.
   */
  @NonNull
  public final FrameLayout activityUserProfileUserProfileFragmentContainer;

  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar activityUserProfileToolbar,
      @NonNull FrameLayout activityUserProfileUserProfileFragmentContainer) {
    this.rootView = rootView;
    this.activityUserProfileToolbar = activityUserProfileToolbar;
    this.activityUserProfileUserProfileFragmentContainer = activityUserProfileUserProfileFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, because attach is false. The flag below
    // decides whether the root is actually added.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // addView is called on parent without a null check, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Unlike the other activity bindings here, the toolbar is checked first. If both views are
    // absent, the error names the toolbar id.
    missingId: {
      id = R.id.activity_user_profile_toolbar;
      Toolbar activityUserProfileToolbar = rootView.findViewById(id);
      if (activityUserProfileToolbar == null) {
        break missingId;
      }

      id = R.id.activity_user_profile_user_profile_fragment_container;
      FrameLayout activityUserProfileUserProfileFragmentContainer = rootView.findViewById(id);
      if (activityUserProfileUserProfileFragmentContainer == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views. The cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityUserProfileBinding((LinearLayout) rootView, activityUserProfileToolbar,
          activityUserProfileUserProfileFragmentContainer);
    }
    // The message names the failing id in its full resource form, for example ending in
    // id/activity_user_profile_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
