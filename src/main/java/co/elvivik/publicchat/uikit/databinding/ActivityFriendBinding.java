/*
 * Gives typed access to the views of the activity_friend layout: an empty-state LinearLayout, a
 * RecyclerView, a search section, a Toolbar and an invite-friends section. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id, wraps the two
 * sections in their own bindings and stores every result in final fields. bind can also be called
 * on a view tree that was inflated elsewhere.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFriendEmptyView;

  @NonNull
  public final RecyclerView activityFriendRecyclerView;

  /**
   * Holds the object returned by ViewSearchBinding.bind for the search section, not the section's
   * View itself.
   */
  @NonNull
  public final ViewSearchBinding activityFriendSearch;

  @NonNull
  public final Toolbar activityFriendToolbar;

  @NonNull
  public final ViewInviteFriendsBinding activityInviteFriends;

  private ActivityFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFriendEmptyView,
      @NonNull RecyclerView activityFriendRecyclerView,
      @NonNull ViewSearchBinding activityFriendSearch, @NonNull Toolbar activityFriendToolbar,
      @NonNull ViewInviteFriendsBinding activityInviteFriends) {
    this.rootView = rootView;
    this.activityFriendEmptyView = activityFriendEmptyView;
    this.activityFriendRecyclerView = activityFriendRecyclerView;
    this.activityFriendSearch = activityFriendSearch;
    this.activityFriendToolbar = activityFriendToolbar;
    this.activityInviteFriends = activityInviteFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root from the
    // parent's layout parameters while the attach step stays under the flag below.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in field order, so the exception names only the first missing id. The search
    // section is bound before the toolbar is looked up, so an exception from
    // ViewSearchBinding.bind comes before the toolbar check.
    missingId: {
      id = R.id.activity_friend_empty_view;
      LinearLayout activityFriendEmptyView = rootView.findViewById(id);
      if (activityFriendEmptyView == null) {
        break missingId;
      }

      id = R.id.activity_friend_recycler_view;
      RecyclerView activityFriendRecyclerView = rootView.findViewById(id);
      if (activityFriendRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_friend_search;
      View activityFriendSearch = rootView.findViewById(id);
      if (activityFriendSearch == null) {
        break missingId;
      }
      ViewSearchBinding binding_activityFriendSearch = ViewSearchBinding.bind(activityFriendSearch);

      id = R.id.activity_friend_toolbar;
      Toolbar activityFriendToolbar = rootView.findViewById(id);
      if (activityFriendToolbar == null) {
        break missingId;
      }

      id = R.id.activity_invite_friends;
      View activityInviteFriends = rootView.findViewById(id);
      if (activityInviteFriends == null) {
        break missingId;
      }
      ViewInviteFriendsBinding binding_activityInviteFriends = ViewInviteFriendsBinding.bind(activityInviteFriends);

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityFriendBinding((LinearLayout) rootView, activityFriendEmptyView,
          activityFriendRecyclerView, binding_activityFriendSearch, activityFriendToolbar,
          binding_activityInviteFriends);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // ends with something like id/activity_friend_toolbar after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
