/*
 * Gives callers typed references to the views of the fragment_topic_list_v2 layout. The flow is
 * inflate, then bind, then the private constructor. bind checks thirteen child IDs in order and
 * throws on the first one it cannot find. Compared with the fragment_topic_list binding, this set
 * adds side_menu_back_image_view and has no side_menu_title_container, so each binding works only
 * with its own layout. Fields are final and assigned once, so an instance keeps the same views for
 * its whole life.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentTopicListV2Binding implements ViewBinding {
  /**
   * The layout's top view; it must be a LinearLayout, because bind casts to that type before
   * building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub emptyViewStub;

  @NonNull
  public final ImageView sideMenuAddTopicImageview;

  @NonNull
  public final RelativeLayout sideMenuAddTopicView;

  /**
   * Looked up under side_menu_back_image_view, which sits between the add-topic view and the
   * loading view in bind's lookup order.
   */
  @NonNull
  public final ImageView sideMenuBackImageView;

  @NonNull
  public final RelativeLayout sideMenuLoadingView;

  @NonNull
  public final LinearLayout sideMenuMainView;

  @NonNull
  public final RecyclerView sideMenuRecyclerview;

  @NonNull
  public final ImageView sideMenuSearchImageview;

  @NonNull
  public final ImageView sideMenuSettingsImageview;

  @NonNull
  public final TextView sideMenuTitleTextview;

  @NonNull
  public final RelativeLayout sideMenuToolbar;

  @NonNull
  public final TextView sideMenuTopicHolderTextview;

  @NonNull
  public final TextView sideMenuUnreadCountTextview;

  /**
   * Only bind calls this, and only after all thirteen views have been found, so no field is ever
   * null.
   */
  private FragmentTopicListV2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewStub emptyViewStub, @NonNull ImageView sideMenuAddTopicImageview,
      @NonNull RelativeLayout sideMenuAddTopicView, @NonNull ImageView sideMenuBackImageView,
      @NonNull RelativeLayout sideMenuLoadingView, @NonNull LinearLayout sideMenuMainView,
      @NonNull RecyclerView sideMenuRecyclerview, @NonNull ImageView sideMenuSearchImageview,
      @NonNull ImageView sideMenuSettingsImageview, @NonNull TextView sideMenuTitleTextview,
      @NonNull RelativeLayout sideMenuToolbar, @NonNull TextView sideMenuTopicHolderTextview,
      @NonNull TextView sideMenuUnreadCountTextview) {
    this.rootView = rootView;
    this.emptyViewStub = emptyViewStub;
    this.sideMenuAddTopicImageview = sideMenuAddTopicImageview;
    this.sideMenuAddTopicView = sideMenuAddTopicView;
    this.sideMenuBackImageView = sideMenuBackImageView;
    this.sideMenuLoadingView = sideMenuLoadingView;
    this.sideMenuMainView = sideMenuMainView;
    this.sideMenuRecyclerview = sideMenuRecyclerview;
    this.sideMenuSearchImageview = sideMenuSearchImageview;
    this.sideMenuSettingsImageview = sideMenuSettingsImageview;
    this.sideMenuTitleTextview = sideMenuTitleTextview;
    this.sideMenuToolbar = sideMenuToolbar;
    this.sideMenuTopicHolderTextview = sideMenuTopicHolderTextview;
    this.sideMenuUnreadCountTextview = sideMenuUnreadCountTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent layout params and is not attached; the caller
   * must add it to a container.
   */
  @NonNull
  public static FragmentTopicListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false, so it only supplies layout params.
   * Attaching is done afterwards with addView, which means parent must not be null when
   * attachToParent is true. bind then receives the layout's own root in either case.
   */
  @NonNull
  public static FragmentTopicListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a lookup returns null, id already names the
   * view that is missing.
   */
  @NonNull
  public static FragmentTopicListV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips every lookup after the failing one. Example: if
    // side_menu_back_image_view is absent, the loading view and the others after it are never
    // checked, and the exception names only the back image view.
    missingId: {
      id = R.id.empty_view_stub;
      ViewStub emptyViewStub = rootView.findViewById(id);
      if (emptyViewStub == null) {
        break missingId;
      }

      id = R.id.side_menu_add_topic_imageview;
      ImageView sideMenuAddTopicImageview = rootView.findViewById(id);
      if (sideMenuAddTopicImageview == null) {
        break missingId;
      }

      id = R.id.side_menu_add_topic_view;
      RelativeLayout sideMenuAddTopicView = rootView.findViewById(id);
      if (sideMenuAddTopicView == null) {
        break missingId;
      }

      id = R.id.side_menu_back_image_view;
      // The generic findViewById casts on assignment, so a view under this ID that is not an
      // ImageView throws ClassCastException rather than being reported as missing.
      ImageView sideMenuBackImageView = rootView.findViewById(id);
      if (sideMenuBackImageView == null) {
        break missingId;
      }

      id = R.id.side_menu_loading_view;
      RelativeLayout sideMenuLoadingView = rootView.findViewById(id);
      if (sideMenuLoadingView == null) {
        break missingId;
      }

      id = R.id.side_menu_main_view;
      LinearLayout sideMenuMainView = rootView.findViewById(id);
      if (sideMenuMainView == null) {
        break missingId;
      }

      id = R.id.side_menu_recyclerview;
      RecyclerView sideMenuRecyclerview = rootView.findViewById(id);
      if (sideMenuRecyclerview == null) {
        break missingId;
      }

      id = R.id.side_menu_search_imageview;
      ImageView sideMenuSearchImageview = rootView.findViewById(id);
      if (sideMenuSearchImageview == null) {
        break missingId;
      }

      id = R.id.side_menu_settings_imageview;
      ImageView sideMenuSettingsImageview = rootView.findViewById(id);
      if (sideMenuSettingsImageview == null) {
        break missingId;
      }

      id = R.id.side_menu_title_textview;
      TextView sideMenuTitleTextview = rootView.findViewById(id);
      if (sideMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.side_menu_toolbar;
      RelativeLayout sideMenuToolbar = rootView.findViewById(id);
      if (sideMenuToolbar == null) {
        break missingId;
      }

      id = R.id.side_menu_topic_holder_textview;
      TextView sideMenuTopicHolderTextview = rootView.findViewById(id);
      if (sideMenuTopicHolderTextview == null) {
        break missingId;
      }

      id = R.id.side_menu_unread_count_textview;
      TextView sideMenuUnreadCountTextview = rootView.findViewById(id);
      if (sideMenuUnreadCountTextview == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a missing child is reported
      // before any wrong root type is detected.
      return new FragmentTopicListV2Binding((LinearLayout) rootView, emptyViewStub,
          sideMenuAddTopicImageview, sideMenuAddTopicView, sideMenuBackImageView, sideMenuLoadingView,
          sideMenuMainView, sideMenuRecyclerview, sideMenuSearchImageview, sideMenuSettingsImageview,
          sideMenuTitleTextview, sideMenuToolbar, sideMenuTopicHolderTextview,
          sideMenuUnreadCountTextview);
    }
    // Reached only by a break; converts id to its package-qualified resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
