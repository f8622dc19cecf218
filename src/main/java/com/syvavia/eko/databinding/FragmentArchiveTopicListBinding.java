/*
 * Binds the archive topic list layout, whose LinearLayout root holds title and unread-count text,
 * search and settings icons, add-topic controls, a start-topic button, loading and empty
 * containers, a topic list and a chat empty view. inflate builds the tree from the layout
 * resource. bind then resolves fifteen children by id, in the same order as the fields, and throws
 * a NullPointerException naming the first one that findViewById cannot find. Every child is stored
 * as the found view itself; none is wrapped in a nested binding. All ids here come from the app's
 * own R class.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.recents.view.ChatEmptyView;

public final class FragmentArchiveTopicListBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, kept after the cast to LinearLayout and
   * returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sideMenuAddTopicImageview;

  @NonNull
  public final RelativeLayout sideMenuAddTopicView;

  @NonNull
  public final RelativeLayout sideMenuEmptyView;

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
  public final Button sideMenuStartTopicButton;

  @NonNull
  public final LinearLayout sideMenuTitleContainer;

  @NonNull
  public final TextView sideMenuTitleTextview;

  @NonNull
  public final RelativeLayout sideMenuToolbar;

  @NonNull
  public final TextView sideMenuTopicHolderTextview;

  @NonNull
  public final TextView sideMenuUnreadCountTextview;

  /**
   * findViewById returns its result with an unchecked generic type, so a layout element of another
   * class under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ChatEmptyView viewArchiveChatListEmptyView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each parameter is non-null.
   * The constructor stores them unchanged.
   */
  private FragmentArchiveTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sideMenuAddTopicImageview,
      @NonNull RelativeLayout sideMenuAddTopicView, @NonNull RelativeLayout sideMenuEmptyView,
      @NonNull RelativeLayout sideMenuLoadingView, @NonNull LinearLayout sideMenuMainView,
      @NonNull RecyclerView sideMenuRecyclerview, @NonNull ImageView sideMenuSearchImageview,
      @NonNull ImageView sideMenuSettingsImageview, @NonNull Button sideMenuStartTopicButton,
      @NonNull LinearLayout sideMenuTitleContainer, @NonNull TextView sideMenuTitleTextview,
      @NonNull RelativeLayout sideMenuToolbar, @NonNull TextView sideMenuTopicHolderTextview,
      @NonNull TextView sideMenuUnreadCountTextview,
      @NonNull ChatEmptyView viewArchiveChatListEmptyView) {
    this.rootView = rootView;
    this.sideMenuAddTopicImageview = sideMenuAddTopicImageview;
    this.sideMenuAddTopicView = sideMenuAddTopicView;
    this.sideMenuEmptyView = sideMenuEmptyView;
    this.sideMenuLoadingView = sideMenuLoadingView;
    this.sideMenuMainView = sideMenuMainView;
    this.sideMenuRecyclerview = sideMenuRecyclerview;
    this.sideMenuSearchImageview = sideMenuSearchImageview;
    this.sideMenuSettingsImageview = sideMenuSettingsImageview;
    this.sideMenuStartTopicButton = sideMenuStartTopicButton;
    this.sideMenuTitleContainer = sideMenuTitleContainer;
    this.sideMenuTitleTextview = sideMenuTitleTextview;
    this.sideMenuToolbar = sideMenuToolbar;
    this.sideMenuTopicHolderTextview = sideMenuTopicHolderTextview;
    this.sideMenuUnreadCountTextview = sideMenuUnreadCountTextview;
    this.viewArchiveChatListEmptyView = viewArchiveChatListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout attributes,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Because attachToRoot is false, the returned view
    // is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_archive_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing these fifteen ids, not just one
   * made by inflate. The root cast happens only in the return, after all lookups.
   */
  @NonNull
  public static FragmentArchiveTopicListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // If the add-topic image is missing, the block is left at once and no later lookup runs, so
      // only one missing view is ever reported.
      id = R.id.side_menu_add_topic_imageview;
      ImageView sideMenuAddTopicImageview = rootView.findViewById(R.id.side_menu_add_topic_imageview);
      if (sideMenuAddTopicImageview == null) {
        break missingId;
      }

      id = R.id.side_menu_add_topic_view;
      RelativeLayout sideMenuAddTopicView = rootView.findViewById(R.id.side_menu_add_topic_view);
      if (sideMenuAddTopicView == null) {
        break missingId;
      }

      id = R.id.side_menu_empty_view;
      RelativeLayout sideMenuEmptyView = rootView.findViewById(R.id.side_menu_empty_view);
      if (sideMenuEmptyView == null) {
        break missingId;
      }

      id = R.id.side_menu_loading_view;
      RelativeLayout sideMenuLoadingView = rootView.findViewById(R.id.side_menu_loading_view);
      if (sideMenuLoadingView == null) {
        break missingId;
      }

      id = R.id.side_menu_main_view;
      LinearLayout sideMenuMainView = rootView.findViewById(R.id.side_menu_main_view);
      if (sideMenuMainView == null) {
        break missingId;
      }

      id = R.id.side_menu_recyclerview;
      RecyclerView sideMenuRecyclerview = rootView.findViewById(R.id.side_menu_recyclerview);
      if (sideMenuRecyclerview == null) {
        break missingId;
      }

      id = R.id.side_menu_search_imageview;
      ImageView sideMenuSearchImageview = rootView.findViewById(R.id.side_menu_search_imageview);
      if (sideMenuSearchImageview == null) {
        break missingId;
      }

      id = R.id.side_menu_settings_imageview;
      ImageView sideMenuSettingsImageview = rootView.findViewById(R.id.side_menu_settings_imageview);
      if (sideMenuSettingsImageview == null) {
        break missingId;
      }

      id = R.id.side_menu_start_topic_button;
      Button sideMenuStartTopicButton = rootView.findViewById(R.id.side_menu_start_topic_button);
      if (sideMenuStartTopicButton == null) {
        break missingId;
      }

      id = R.id.side_menu_title_container;
      LinearLayout sideMenuTitleContainer = rootView.findViewById(R.id.side_menu_title_container);
      if (sideMenuTitleContainer == null) {
        break missingId;
      }

      id = R.id.side_menu_title_textview;
      TextView sideMenuTitleTextview = rootView.findViewById(R.id.side_menu_title_textview);
      if (sideMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.side_menu_toolbar;
      RelativeLayout sideMenuToolbar = rootView.findViewById(R.id.side_menu_toolbar);
      if (sideMenuToolbar == null) {
        break missingId;
      }

      id = R.id.side_menu_topic_holder_textview;
      TextView sideMenuTopicHolderTextview = rootView.findViewById(R.id.side_menu_topic_holder_textview);
      if (sideMenuTopicHolderTextview == null) {
        break missingId;
      }

      id = R.id.side_menu_unread_count_textview;
      TextView sideMenuUnreadCountTextview = rootView.findViewById(R.id.side_menu_unread_count_textview);
      if (sideMenuUnreadCountTextview == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifteen children were found.
      id = R.id.view_archive_chat_list_empty_view;
      ChatEmptyView viewArchiveChatListEmptyView = rootView.findViewById(R.id.view_archive_chat_list_empty_view);
      if (viewArchiveChatListEmptyView == null) {
        break missingId;
      }

      // The order must follow the constructor. Neighbours of equal type, such as the three
      // consecutive RelativeLayouts, could be swapped without a compile error.
      return new FragmentArchiveTopicListBinding((LinearLayout) rootView,
          sideMenuAddTopicImageview, sideMenuAddTopicView, sideMenuEmptyView, sideMenuLoadingView,
          sideMenuMainView, sideMenuRecyclerview, sideMenuSearchImageview, sideMenuSettingsImageview,
          sideMenuStartTopicButton, sideMenuTitleContainer, sideMenuTitleTextview, sideMenuToolbar,
          sideMenuTopicHolderTextview, sideMenuUnreadCountTextview, viewArchiveChatListEmptyView);
    }
    // Example: a layout lacking only the unread count view passes the first thirteen checks and
    // leaves with id set to side_menu_unread_count_textview, so the message ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
