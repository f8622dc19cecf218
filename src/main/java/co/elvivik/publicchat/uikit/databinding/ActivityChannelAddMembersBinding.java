/*
 * Wraps the activity_channel_add_members layout in an object that holds its LinearLayout root, a
 * FrameLayout and a Toolbar as final fields. Both inflate overloads create the view tree and pass
 * it to bind. bind resolves each child by id and only then calls the private constructor, so an
 * instance exists only when every required view was found. A missing view ends in a
 * NullPointerException that names that view's resource, so no half-filled binding is ever
 * returned.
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

public final class ActivityChannelAddMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityChannelAddMembersPeopleFragmentContainer;

  @NonNull
  public final Toolbar activityChannelAddMembersToolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityChannelAddMembersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityChannelAddMembersPeopleFragmentContainer,
      @NonNull Toolbar activityChannelAddMembersToolbar) {
    this.rootView = rootView;
    this.activityChannelAddMembersPeopleFragmentContainer = activityChannelAddMembersPeopleFragmentContainer;
    this.activityChannelAddMembersToolbar = activityChannelAddMembersToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself, so parent must be
    // non-null whenever attachToParent is true. Parent is still passed so the root gets layout
    // params that suit it.
    View root = inflater.inflate(R.layout.activity_channel_add_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelAddMembersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_channel_add_members_people_fragment_container;
      FrameLayout activityChannelAddMembersPeopleFragmentContainer = rootView.findViewById(id);
      if (activityChannelAddMembersPeopleFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_channel_add_members_toolbar;
      Toolbar activityChannelAddMembersToolbar = rootView.findViewById(id);
      if (activityChannelAddMembersToolbar == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityChannelAddMembersBinding((LinearLayout) rootView,
          activityChannelAddMembersPeopleFragmentContainer, activityChannelAddMembersToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
