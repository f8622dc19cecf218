/*
 * Binds the activity_channel_members layout and exposes its LinearLayout root, a TabLayout, a
 * ViewPager2 and a Toolbar. inflate builds the tree, and bind finds the three children by id in a
 * fixed order before it constructs the binding, so callers never see a binding with a null view.
 * The instance keeps these references and does no further lookups.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.elvivik.publicchat.uikit.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityChannelMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout activityChannelMemberTabLayout;

  @NonNull
  public final ViewPager2 activityChannelMemberViewPager;

  @NonNull
  public final Toolbar activityChannelMembersToolbar;

  private ActivityChannelMembersBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout activityChannelMemberTabLayout,
      @NonNull ViewPager2 activityChannelMemberViewPager,
      @NonNull Toolbar activityChannelMembersToolbar) {
    this.rootView = rootView;
    this.activityChannelMemberTabLayout = activityChannelMemberTabLayout;
    this.activityChannelMemberViewPager = activityChannelMemberViewPager;
    this.activityChannelMembersToolbar = activityChannelMembersToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand below; a true attachToParent with a
    // null parent throws before bind runs.
    View root = inflater.inflate(R.layout.activity_channel_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelMembersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run tab layout, then view pager, then toolbar. If both the view pager and the
    // toolbar were absent, the break happens at the pager and the message names only
    // activity_channel_member_view_pager.
    missingId: {
      id = R.id.activity_channel_member_tab_layout;
      TabLayout activityChannelMemberTabLayout = rootView.findViewById(id);
      if (activityChannelMemberTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_channel_member_view_pager;
      ViewPager2 activityChannelMemberViewPager = rootView.findViewById(id);
      if (activityChannelMemberViewPager == null) {
        break missingId;
      }

      id = R.id.activity_channel_members_toolbar;
      Toolbar activityChannelMembersToolbar = rootView.findViewById(id);
      if (activityChannelMembersToolbar == null) {
        break missingId;
      }

      return new ActivityChannelMembersBinding((LinearLayout) rootView,
          activityChannelMemberTabLayout, activityChannelMemberViewPager,
          activityChannelMembersToolbar);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
