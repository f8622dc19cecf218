/*
 * Binds the view_card_navigation_bar layout, rooted in a RelativeLayout, to typed references for
 * its eighteen child views, one of them a CardSharedUserView from another package. inflate builds
 * the layout and delegates to bind. bind finds each child by id in a fixed order and throws on the
 * first one missing, naming it. Callers then use the public final fields and getRoot rather than
 * searching the tree themselves. Because the fields never change, a binding reflects only the tree
 * it was created from.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.customview.CardSharedUserView;
import com.syvavia.eko.R;

public final class ViewCardNavigationBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardSharedUserView cardNavAvatarView;

  @NonNull
  public final RelativeLayout cardNavBackView;

  @NonNull
  public final RelativeLayout cardNavCloseView;

  @NonNull
  public final ImageView cardNavCommentIcon;

  @NonNull
  public final RelativeLayout cardNavCommentUnreadView;

  @NonNull
  public final RelativeLayout cardNavCommentView;

  @NonNull
  public final ImageView cardNavDuedateIcon;

  @NonNull
  public final RelativeLayout cardNavDuedateView;

  @NonNull
  public final LinearLayout cardNavItemsContainer;

  @NonNull
  public final ImageView cardNavLogIcon;

  @NonNull
  public final RelativeLayout cardNavLogView;

  @NonNull
  public final ImageView cardNavMoreIcon;

  @NonNull
  public final RelativeLayout cardNavMoreView;

  @NonNull
  public final ImageView cardNavShareIcon;

  @NonNull
  public final RelativeLayout cardNavShareView;

  @NonNull
  public final ImageView cardNaveBackIcon;

  @NonNull
  public final ImageView cardNaveCloseIcon;

  @NonNull
  public final RelativeLayout navLeftView;

  /**
   * Private; only bind calls it, after every one of the eighteen views has been found non-null.
   */
  private ViewCardNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardSharedUserView cardNavAvatarView, @NonNull RelativeLayout cardNavBackView,
      @NonNull RelativeLayout cardNavCloseView, @NonNull ImageView cardNavCommentIcon,
      @NonNull RelativeLayout cardNavCommentUnreadView, @NonNull RelativeLayout cardNavCommentView,
      @NonNull ImageView cardNavDuedateIcon, @NonNull RelativeLayout cardNavDuedateView,
      @NonNull LinearLayout cardNavItemsContainer, @NonNull ImageView cardNavLogIcon,
      @NonNull RelativeLayout cardNavLogView, @NonNull ImageView cardNavMoreIcon,
      @NonNull RelativeLayout cardNavMoreView, @NonNull ImageView cardNavShareIcon,
      @NonNull RelativeLayout cardNavShareView, @NonNull ImageView cardNaveBackIcon,
      @NonNull ImageView cardNaveCloseIcon, @NonNull RelativeLayout navLeftView) {
    this.rootView = rootView;
    this.cardNavAvatarView = cardNavAvatarView;
    this.cardNavBackView = cardNavBackView;
    this.cardNavCloseView = cardNavCloseView;
    this.cardNavCommentIcon = cardNavCommentIcon;
    this.cardNavCommentUnreadView = cardNavCommentUnreadView;
    this.cardNavCommentView = cardNavCommentView;
    this.cardNavDuedateIcon = cardNavDuedateIcon;
    this.cardNavDuedateView = cardNavDuedateView;
    this.cardNavItemsContainer = cardNavItemsContainer;
    this.cardNavLogIcon = cardNavLogIcon;
    this.cardNavLogView = cardNavLogView;
    this.cardNavMoreIcon = cardNavMoreIcon;
    this.cardNavMoreView = cardNavMoreView;
    this.cardNavShareIcon = cardNavShareIcon;
    this.cardNavShareView = cardNavShareView;
    this.cardNaveBackIcon = cardNaveBackIcon;
    this.cardNaveCloseIcon = cardNaveCloseIcon;
    this.navLeftView = navLeftView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes get no container params; the
    // caller adds the root to a hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, while false keeps inflate returning
    // the layout root; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.view_card_navigation_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at the id that failed. For example, if
    // card_nav_log_icon is absent, the nine lookups before it succeed, id ends as
    // R.id.card_nav_log_icon, and the eight after it never run.
    missingId: {
      id = R.id.card_nav_avatar_view;
      // findViewById is generic, so the cast to CardSharedUserView happens at this assignment; a
      // view of another class under this id throws ClassCastException rather than breaking out.
      CardSharedUserView cardNavAvatarView = rootView.findViewById(id);
      if (cardNavAvatarView == null) {
        break missingId;
      }

      id = R.id.card_nav_back_view;
      RelativeLayout cardNavBackView = rootView.findViewById(id);
      if (cardNavBackView == null) {
        break missingId;
      }

      id = R.id.card_nav_close_view;
      RelativeLayout cardNavCloseView = rootView.findViewById(id);
      if (cardNavCloseView == null) {
        break missingId;
      }

      id = R.id.card_nav_comment_icon;
      ImageView cardNavCommentIcon = rootView.findViewById(id);
      if (cardNavCommentIcon == null) {
        break missingId;
      }

      id = R.id.card_nav_comment_unread_view;
      RelativeLayout cardNavCommentUnreadView = rootView.findViewById(id);
      if (cardNavCommentUnreadView == null) {
        break missingId;
      }

      id = R.id.card_nav_comment_view;
      RelativeLayout cardNavCommentView = rootView.findViewById(id);
      if (cardNavCommentView == null) {
        break missingId;
      }

      id = R.id.card_nav_duedate_icon;
      ImageView cardNavDuedateIcon = rootView.findViewById(id);
      if (cardNavDuedateIcon == null) {
        break missingId;
      }

      id = R.id.card_nav_duedate_view;
      RelativeLayout cardNavDuedateView = rootView.findViewById(id);
      if (cardNavDuedateView == null) {
        break missingId;
      }

      id = R.id.card_nav_items_container;
      LinearLayout cardNavItemsContainer = rootView.findViewById(id);
      if (cardNavItemsContainer == null) {
        break missingId;
      }

      id = R.id.card_nav_log_icon;
      ImageView cardNavLogIcon = rootView.findViewById(id);
      if (cardNavLogIcon == null) {
        break missingId;
      }

      id = R.id.card_nav_log_view;
      RelativeLayout cardNavLogView = rootView.findViewById(id);
      if (cardNavLogView == null) {
        break missingId;
      }

      id = R.id.card_nav_more_icon;
      ImageView cardNavMoreIcon = rootView.findViewById(id);
      if (cardNavMoreIcon == null) {
        break missingId;
      }

      id = R.id.card_nav_more_view;
      RelativeLayout cardNavMoreView = rootView.findViewById(id);
      if (cardNavMoreView == null) {
        break missingId;
      }

      id = R.id.card_nav_share_icon;
      ImageView cardNavShareIcon = rootView.findViewById(id);
      if (cardNavShareIcon == null) {
        break missingId;
      }

      id = R.id.card_nav_share_view;
      RelativeLayout cardNavShareView = rootView.findViewById(id);
      if (cardNavShareView == null) {
        break missingId;
      }

      id = R.id.card_nave_back_icon;
      ImageView cardNaveBackIcon = rootView.findViewById(id);
      if (cardNaveBackIcon == null) {
        break missingId;
      }

      id = R.id.card_nave_close_icon;
      ImageView cardNaveCloseIcon = rootView.findViewById(id);
      if (cardNaveCloseIcon == null) {
        break missingId;
      }

      id = R.id.nav_left_view;
      RelativeLayout navLeftView = rootView.findViewById(id);
      if (navLeftView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; casting the root throws
      // ClassCastException if it is not a RelativeLayout.
      return new ViewCardNavigationBarBinding((RelativeLayout) rootView, cardNavAvatarView,
          cardNavBackView, cardNavCloseView, cardNavCommentIcon, cardNavCommentUnreadView,
          cardNavCommentView, cardNavDuedateIcon, cardNavDuedateView, cardNavItemsContainer,
          cardNavLogIcon, cardNavLogView, cardNavMoreIcon, cardNavMoreView, cardNavShareIcon,
          cardNavShareView, cardNaveBackIcon, cardNaveCloseIcon, navLeftView);
    }
    // Turns the failing id into its resource name through the root's resources, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
