/*
 * Gives typed access to the people container and toolbar of the activity_new_channel layout.
 * inflate builds the tree and hands it to bind, which requires both views beneath a LinearLayout
 * root before it creates the holder.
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

public final class ActivityNewChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a FrameLayout reference that callers fill. The binding adds no children to it.
   */
  @NonNull
  public final FrameLayout activityNewChannelPeopleFragmentContainer;

  @NonNull
  public final Toolbar activityNewChannelToolbar;

  private ActivityNewChannelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityNewChannelPeopleFragmentContainer,
      @NonNull Toolbar activityNewChannelToolbar) {
    this.rootView = rootView;
    this.activityNewChannelPeopleFragmentContainer = activityNewChannelPeopleFragmentContainer;
    this.activityNewChannelToolbar = activityNewChannelToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters.
    // Attaching is done, if at all, by the branch below.
    View root = inflater.inflate(R.layout.activity_new_channel, parent, false);
    // A true flag with a null parent fails here, so callers that have no parent should use the
    // single-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // The container is looked up before the toolbar, so when both are missing the exception names
    // the container.
    missingId: {
      id = R.id.activity_new_channel_people_fragment_container;
      FrameLayout activityNewChannelPeopleFragmentContainer = rootView.findViewById(id);
      if (activityNewChannelPeopleFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_new_channel_toolbar;
      Toolbar activityNewChannelToolbar = rootView.findViewById(id);
      if (activityNewChannelToolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the only type check on the root itself. A different
      // root type fails here instead of reporting a missing id.
      return new ActivityNewChannelBinding((LinearLayout) rootView,
          activityNewChannelPeopleFragmentContainer, activityNewChannelToolbar);
    }
    // At this point id holds whichever lookup failed last, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
