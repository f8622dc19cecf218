/*
 * Binds the fragment_friendship layout: an empty-state group with a title, a description and an
 * action view, plus a list, a swipe-refresh container, a total label and a nested search binding.
 * bind looks up the eight ids in a fixed order, and the search area is bound through
 * ViewSearchBinding partway through the sequence. The first failed lookup ends the sequence with a
 * NullPointerException carrying that id's resource name. An instance exists only after every
 * lookup has succeeded.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class FragmentFriendshipBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, stored as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentFriendshipEmptyView;

  @NonNull
  public final AppCompatTextView fragmentFriendshipEmptyViewActionButton;

  @NonNull
  public final AppCompatTextView fragmentFriendshipEmptyViewDescriptionTextView;

  @NonNull
  public final AppCompatTextView fragmentFriendshipEmptyViewTitleTextView;

  @NonNull
  public final RecyclerView fragmentFriendshipRecyclerView;

  /**
   * A nested binding over the search view, giving access to that subtree's children without
   * further lookups.
   */
  @NonNull
  public final ViewSearchBinding fragmentFriendshipSearch;

  @NonNull
  public final SwipeRefreshLayout fragmentFriendshipSwipeRefreshLayout;

  @NonNull
  public final AppCompatTextView fragmentFriendshipTotalTextView;

  /**
   * Only bind calls this, after all eight references have been checked, so none of the public
   * fields can be null.
   */
  private FragmentFriendshipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentFriendshipEmptyView,
      @NonNull AppCompatTextView fragmentFriendshipEmptyViewActionButton,
      @NonNull AppCompatTextView fragmentFriendshipEmptyViewDescriptionTextView,
      @NonNull AppCompatTextView fragmentFriendshipEmptyViewTitleTextView,
      @NonNull RecyclerView fragmentFriendshipRecyclerView,
      @NonNull ViewSearchBinding fragmentFriendshipSearch,
      @NonNull SwipeRefreshLayout fragmentFriendshipSwipeRefreshLayout,
      @NonNull AppCompatTextView fragmentFriendshipTotalTextView) {
    this.rootView = rootView;
    this.fragmentFriendshipEmptyView = fragmentFriendshipEmptyView;
    this.fragmentFriendshipEmptyViewActionButton = fragmentFriendshipEmptyViewActionButton;
    this.fragmentFriendshipEmptyViewDescriptionTextView = fragmentFriendshipEmptyViewDescriptionTextView;
    this.fragmentFriendshipEmptyViewTitleTextView = fragmentFriendshipEmptyViewTitleTextView;
    this.fragmentFriendshipRecyclerView = fragmentFriendshipRecyclerView;
    this.fragmentFriendshipSearch = fragmentFriendshipSearch;
    this.fragmentFriendshipSwipeRefreshLayout = fragmentFriendshipSwipeRefreshLayout;
    this.fragmentFriendshipTotalTextView = fragmentFriendshipTotalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; attaching is the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_friendship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks stop at the first null. For example, if the recycler view is found but the search
    // view is absent, id is fragment_friendship_search at the break. The swipe-refresh layout and
    // the total label are then not examined.
    missingId: {
      id = R.id.fragment_friendship_empty_view;
      LinearLayout fragmentFriendshipEmptyView = rootView.findViewById(id);
      if (fragmentFriendshipEmptyView == null) {
        break missingId;
      }

      id = R.id.fragment_friendship_empty_view_action_button;
      AppCompatTextView fragmentFriendshipEmptyViewActionButton = rootView.findViewById(id);
      if (fragmentFriendshipEmptyViewActionButton == null) {
        break missingId;
      }

      id = R.id.fragment_friendship_empty_view_description_text_view;
      AppCompatTextView fragmentFriendshipEmptyViewDescriptionTextView = rootView.findViewById(id);
      if (fragmentFriendshipEmptyViewDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fragment_friendship_empty_view_title_text_view;
      AppCompatTextView fragmentFriendshipEmptyViewTitleTextView = rootView.findViewById(id);
      if (fragmentFriendshipEmptyViewTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_friendship_recycler_view;
      RecyclerView fragmentFriendshipRecyclerView = rootView.findViewById(id);
      if (fragmentFriendshipRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_friendship_search;
      // Only existence is checked here, so the plain View type is enough before it is passed on.
      View fragmentFriendshipSearch = rootView.findViewById(id);
      if (fragmentFriendshipSearch == null) {
        break missingId;
      }
      // Runs before the swipe-refresh and total-label lookups. An exception from the nested bind
      // leaves this method before those two views are checked.
      ViewSearchBinding binding_fragmentFriendshipSearch = ViewSearchBinding.bind(fragmentFriendshipSearch);

      id = R.id.fragment_friendship_swipe_refresh_layout;
      SwipeRefreshLayout fragmentFriendshipSwipeRefreshLayout = rootView.findViewById(id);
      if (fragmentFriendshipSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_friendship_total_text_view;
      AppCompatTextView fragmentFriendshipTotalTextView = rootView.findViewById(id);
      if (fragmentFriendshipTotalTextView == null) {
        break missingId;
      }

      // Builds the binding in the constructor's parameter order; the root cast requires a
      // LinearLayout.
      return new FragmentFriendshipBinding((LinearLayout) rootView, fragmentFriendshipEmptyView,
          fragmentFriendshipEmptyViewActionButton, fragmentFriendshipEmptyViewDescriptionTextView,
          fragmentFriendshipEmptyViewTitleTextView, fragmentFriendshipRecyclerView,
          binding_fragmentFriendshipSearch, fragmentFriendshipSwipeRefreshLayout,
          fragmentFriendshipTotalTextView);
    }
    // Only reached via a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
