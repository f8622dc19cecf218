/*
 * Binds the required views of the fragment_discover layout to final fields under a RelativeLayout
 * root, among them a RecyclerView, a ViewPager2, a TabLayout and a LeaderBoardView. Both inflate
 * overloads pass the new root to bind. bind looks up eighteen ids in a fixed order, stops at the
 * first one it cannot find and throws with that id's resource name, so only a complete set reaches
 * the private constructor. Four of the ids are read from a second R class rather than this app's,
 * so the layout must give those views that resource class's ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvavia.eko.R;
import com.syvavia.unlock.leaderboardView.LeaderBoardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Each public field is non-null once constructed, because bind checks every lookup before it calls
 * the constructor.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout forumDivider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout leaderBoardDivider;

  @NonNull
  public final RelativeLayout leaderBoardHeader;

  @NonNull
  public final LeaderBoardView leaderBoardView;

  @NonNull
  public final ImageView leaderboardArrow;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView topContributorsTextview;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout whatsHotHeader;

  @NonNull
  public final RelativeLayout whatsHotHeaderDivider;

  @NonNull
  public final RecyclerView whatsHotRecyclerview;

  @NonNull
  public final TextView whatsHotTextview;

  @NonNull
  public final TextView whatsHotViewAllTextivew;

  @NonNull
  public final RelativeLayout whatsHotViewAllView;

  /**
   * Private and reached only from bind. The parameter order must match the argument order of the
   * new call there.
   */
  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout forumDivider, @NonNull ImageView imageView2,
      @NonNull RelativeLayout leaderBoardDivider, @NonNull RelativeLayout leaderBoardHeader,
      @NonNull LeaderBoardView leaderBoardView, @NonNull ImageView leaderboardArrow,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout5, @NonNull TabLayout tabsLayout,
      @NonNull TextView topContributorsTextview, @NonNull ViewPager2 viewPager,
      @NonNull RelativeLayout whatsHotHeader, @NonNull RelativeLayout whatsHotHeaderDivider,
      @NonNull RecyclerView whatsHotRecyclerview, @NonNull TextView whatsHotTextview,
      @NonNull TextView whatsHotViewAllTextivew, @NonNull RelativeLayout whatsHotViewAllView) {
    this.rootView = rootView;
    this.forumDivider = forumDivider;
    this.imageView2 = imageView2;
    this.leaderBoardDivider = leaderBoardDivider;
    this.leaderBoardHeader = leaderBoardHeader;
    this.leaderBoardView = leaderBoardView;
    this.leaderboardArrow = leaderboardArrow;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.tabsLayout = tabsLayout;
    this.topContributorsTextview = topContributorsTextview;
    this.viewPager = viewPager;
    this.whatsHotHeader = whatsHotHeader;
    this.whatsHotHeaderDivider = whatsHotHeaderDivider;
    this.whatsHotRecyclerview = whatsHotRecyclerview;
    this.whatsHotTextview = whatsHotTextview;
    this.whatsHotViewAllTextivew = whatsHotViewAllTextivew;
    this.whatsHotViewAllView = whatsHotViewAllView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, cast to its concrete type.
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, passing parent only so the layout parameters fit it. When
    // attachToParent is true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout. It searches the root and its descendants
   * once per field and stops at the first null.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the failed lookup. For
    // example, a missing whats_hot_recyclerview leaves id equal to R.id.whats_hot_recyclerview,
    // and the three lookups after it never run.
    int id;
    missingId: {
      id = R.id.forum_divider;
      RelativeLayout forumDivider = rootView.findViewById(id);
      if (forumDivider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.leader_board_divider;
      RelativeLayout leaderBoardDivider = rootView.findViewById(id);
      if (leaderBoardDivider == null) {
        break missingId;
      }

      // This id, like leader_board_view, tabs_layout and view_pager, is taken from a separate
      // resource class, so the layout must tag the view with that class's id for the lookup to
      // succeed.
      id = com.ekocustom.ascender.R.id.leader_board_header;
      RelativeLayout leaderBoardHeader = rootView.findViewById(id);
      if (leaderBoardHeader == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.leader_board_view;
      // The generic return of findViewById is checked against LeaderBoardView at this assignment,
      // so a different view type under this id throws ClassCastException instead of breaking out.
      LeaderBoardView leaderBoardView = rootView.findViewById(id);
      if (leaderBoardView == null) {
        break missingId;
      }

      id = R.id.leaderboard_arrow;
      ImageView leaderboardArrow = rootView.findViewById(id);
      if (leaderboardArrow == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = rootView.findViewById(id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.tabs_layout;
      TabLayout tabsLayout = rootView.findViewById(id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.top_contributors_textview;
      TextView topContributorsTextview = rootView.findViewById(id);
      if (topContributorsTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_pager;
      // Typed as ViewPager2, so the view under this id must be that class or a subclass for the
      // assignment to succeed.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whats_hot_header;
      RelativeLayout whatsHotHeader = rootView.findViewById(id);
      if (whatsHotHeader == null) {
        break missingId;
      }

      id = R.id.whats_hot_header_divider;
      RelativeLayout whatsHotHeaderDivider = rootView.findViewById(id);
      if (whatsHotHeaderDivider == null) {
        break missingId;
      }

      id = R.id.whats_hot_recyclerview;
      RecyclerView whatsHotRecyclerview = rootView.findViewById(id);
      if (whatsHotRecyclerview == null) {
        break missingId;
      }

      id = R.id.whats_hot_textview;
      TextView whatsHotTextview = rootView.findViewById(id);
      if (whatsHotTextview == null) {
        break missingId;
      }

      id = R.id.whats_hot_view_all_textivew;
      TextView whatsHotViewAllTextivew = rootView.findViewById(id);
      if (whatsHotViewAllTextivew == null) {
        break missingId;
      }

      id = R.id.whats_hot_view_all_view;
      RelativeLayout whatsHotViewAllView = rootView.findViewById(id);
      if (whatsHotViewAllView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, forumDivider, imageView2,
          leaderBoardDivider, leaderBoardHeader, leaderBoardView, leaderboardArrow, relativeLayout2,
          relativeLayout4, relativeLayout5, tabsLayout, topContributorsTextview, viewPager,
          whatsHotHeader, whatsHotHeaderDivider, whatsHotRecyclerview, whatsHotTextview,
          whatsHotViewAllTextivew, whatsHotViewAllView);
    }
    // Resolves the failed numeric id into its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
