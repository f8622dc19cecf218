/*
 * Binds the activity_hub_detail layout to typed references for its form views: the name and
 * description editors, three switches with their containers, cover photo images, progress bars,
 * count labels, app bar, scroll view and a nested toolbar binding. Either inflate overload reads
 * the layout and passes the root to bind. bind runs 33 id lookups in field order and stops at the
 * first one that returns null. It then throws a NullPointerException that names that id. Only
 * after every lookup succeeds does it call the private constructor, so a binding never holds a
 * null view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHubDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once from bind's lookups, so it keeps pointing at the
   * view found at bind time even if the hierarchy is changed later.
   */
  @NonNull
  public final ConstraintLayout adminContainer;

  /**
   * One of three Switch fields, with autoFollowSwitch and privateSwitch; this class never reads or
   * sets their checked state.
   */
  @NonNull
  public final Switch adminSwitch;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout autoFollowContainer;

  @NonNull
  public final Switch autoFollowSwitch;

  @NonNull
  public final ConstraintLayout coverPhotoPlaceholder;

  @NonNull
  public final FrameLayout createHubButton;

  @NonNull
  public final LinearLayout hubDescriptionContainer;

  @NonNull
  public final EditText hubDescriptionEdittext;

  @NonNull
  public final LinearLayout hubNameContainer;

  @NonNull
  public final EditText hubNameEdittext;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageviewCamera;

  /**
   * Holds a ConstraintLayout, as do memberImageview and privateHubImageview, so ImageView methods
   * are not available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout imageviewCover;

  @NonNull
  public final ImageView imageviewCoverPhoto;

  @NonNull
  public final ImageView imageviewEditHubDescription;

  @NonNull
  public final ImageView imageviewEditHubName;

  @NonNull
  public final ConstraintLayout memberContainer;

  @NonNull
  public final ConstraintLayout memberImageview;

  @NonNull
  public final ConstraintLayout privateContainer;

  @NonNull
  public final ConstraintLayout privateHubContainer;

  @NonNull
  public final ConstraintLayout privateHubImageview;

  @NonNull
  public final Switch privateSwitch;

  /**
   * One of two TintedProgressBar fields; this class never changes their visibility or progress.
   */
  @NonNull
  public final TintedProgressBar progressbarCoverPhoto;

  @NonNull
  public final TintedProgressBar progressbarUpdateHub;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewAdminCount;

  @NonNull
  public final TextView textviewCreateHub;

  @NonNull
  public final TextView textviewMembersCount;

  @NonNull
  public final TextView textviewUnfollow;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * A nested binding built from the view with id toolbar_view, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbarView;

  @NonNull
  public final ConstraintLayout unfollowContainer;

  /**
   * Most parameters share a type with their neighbours (ConstraintLayout, ImageView, TextView), so
   * reordering them here or at the call in bind would swap views silently, with no compile error.
   */
  private ActivityHubDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adminContainer, @NonNull Switch adminSwitch,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout autoFollowContainer,
      @NonNull Switch autoFollowSwitch, @NonNull ConstraintLayout coverPhotoPlaceholder,
      @NonNull FrameLayout createHubButton, @NonNull LinearLayout hubDescriptionContainer,
      @NonNull EditText hubDescriptionEdittext, @NonNull LinearLayout hubNameContainer,
      @NonNull EditText hubNameEdittext, @NonNull ImageView imageView,
      @NonNull ImageView imageviewCamera, @NonNull ConstraintLayout imageviewCover,
      @NonNull ImageView imageviewCoverPhoto, @NonNull ImageView imageviewEditHubDescription,
      @NonNull ImageView imageviewEditHubName, @NonNull ConstraintLayout memberContainer,
      @NonNull ConstraintLayout memberImageview, @NonNull ConstraintLayout privateContainer,
      @NonNull ConstraintLayout privateHubContainer, @NonNull ConstraintLayout privateHubImageview,
      @NonNull Switch privateSwitch, @NonNull TintedProgressBar progressbarCoverPhoto,
      @NonNull TintedProgressBar progressbarUpdateHub, @NonNull NestedScrollView scrollView,
      @NonNull TextView textviewAdminCount, @NonNull TextView textviewCreateHub,
      @NonNull TextView textviewMembersCount, @NonNull TextView textviewUnfollow,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ToolbarBlackTextBinding toolbarView,
      @NonNull ConstraintLayout unfollowContainer) {
    this.rootView = rootView;
    this.adminContainer = adminContainer;
    this.adminSwitch = adminSwitch;
    this.appBar = appBar;
    this.autoFollowContainer = autoFollowContainer;
    this.autoFollowSwitch = autoFollowSwitch;
    this.coverPhotoPlaceholder = coverPhotoPlaceholder;
    this.createHubButton = createHubButton;
    this.hubDescriptionContainer = hubDescriptionContainer;
    this.hubDescriptionEdittext = hubDescriptionEdittext;
    this.hubNameContainer = hubNameContainer;
    this.hubNameEdittext = hubNameEdittext;
    this.imageView = imageView;
    this.imageviewCamera = imageviewCamera;
    this.imageviewCover = imageviewCover;
    this.imageviewCoverPhoto = imageviewCoverPhoto;
    this.imageviewEditHubDescription = imageviewEditHubDescription;
    this.imageviewEditHubName = imageviewEditHubName;
    this.memberContainer = memberContainer;
    this.memberImageview = memberImageview;
    this.privateContainer = privateContainer;
    this.privateHubContainer = privateHubContainer;
    this.privateHubImageview = privateHubImageview;
    this.privateSwitch = privateSwitch;
    this.progressbarCoverPhoto = progressbarCoverPhoto;
    this.progressbarUpdateHub = progressbarUpdateHub;
    this.scrollView = scrollView;
    this.textviewAdminCount = textviewAdminCount;
    this.textviewCreateHub = textviewCreateHub;
    this.textviewMembersCount = textviewMembersCount;
    this.textviewUnfollow = textviewUnfollow;
    this.toolbarLayout = toolbarLayout;
    this.toolbarView = toolbarView;
    this.unfollowContainer = unfollowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any parent, and false
    // because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hub_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as one bound directly by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityHubDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All 33 ids in this block come from this package's R class; adding a view means adding a
    // lookup here, a field and a constructor parameter, in matching order.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.admin_container;
      ConstraintLayout adminContainer = rootView.findViewById(R.id.admin_container);
      if (adminContainer == null) {
        break missingId;
      }

      id = R.id.admin_switch;
      // findViewById searches the root and its descendants, and the cast to Switch happens at this
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // the missing-view exception.
      Switch adminSwitch = rootView.findViewById(R.id.admin_switch);
      if (adminSwitch == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auto_follow_container;
      ConstraintLayout autoFollowContainer = rootView.findViewById(R.id.auto_follow_container);
      if (autoFollowContainer == null) {
        break missingId;
      }

      id = R.id.auto_follow_switch;
      Switch autoFollowSwitch = rootView.findViewById(R.id.auto_follow_switch);
      if (autoFollowSwitch == null) {
        break missingId;
      }

      id = R.id.cover_photo_placeholder;
      ConstraintLayout coverPhotoPlaceholder = rootView.findViewById(R.id.cover_photo_placeholder);
      if (coverPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.create_hub_button;
      FrameLayout createHubButton = rootView.findViewById(R.id.create_hub_button);
      if (createHubButton == null) {
        break missingId;
      }

      id = R.id.hub_description_container;
      LinearLayout hubDescriptionContainer = rootView.findViewById(R.id.hub_description_container);
      if (hubDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.hub_description_edittext;
      EditText hubDescriptionEdittext = rootView.findViewById(R.id.hub_description_edittext);
      if (hubDescriptionEdittext == null) {
        break missingId;
      }

      id = R.id.hub_name_container;
      LinearLayout hubNameContainer = rootView.findViewById(R.id.hub_name_container);
      if (hubNameContainer == null) {
        break missingId;
      }

      id = R.id.hub_name_edittext;
      EditText hubNameEdittext = rootView.findViewById(R.id.hub_name_edittext);
      if (hubNameEdittext == null) {
        break missingId;
      }

      id = R.id.imageView;
      // This id is imageView in camelCase, unlike the snake_case ids around it; it must match the
      // layout exactly.
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageview_camera;
      ImageView imageviewCamera = rootView.findViewById(R.id.imageview_camera);
      if (imageviewCamera == null) {
        break missingId;
      }

      id = R.id.imageview_cover;
      ConstraintLayout imageviewCover = rootView.findViewById(R.id.imageview_cover);
      if (imageviewCover == null) {
        break missingId;
      }

      id = R.id.imageview_cover_photo;
      ImageView imageviewCoverPhoto = rootView.findViewById(R.id.imageview_cover_photo);
      if (imageviewCoverPhoto == null) {
        break missingId;
      }

      id = R.id.imageview_edit_hub_description;
      ImageView imageviewEditHubDescription = rootView.findViewById(R.id.imageview_edit_hub_description);
      if (imageviewEditHubDescription == null) {
        break missingId;
      }

      id = R.id.imageview_edit_hub_name;
      ImageView imageviewEditHubName = rootView.findViewById(R.id.imageview_edit_hub_name);
      if (imageviewEditHubName == null) {
        break missingId;
      }

      id = R.id.member_container;
      ConstraintLayout memberContainer = rootView.findViewById(R.id.member_container);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.id.member_imageview;
      ConstraintLayout memberImageview = rootView.findViewById(R.id.member_imageview);
      if (memberImageview == null) {
        break missingId;
      }

      id = R.id.private_container;
      ConstraintLayout privateContainer = rootView.findViewById(R.id.private_container);
      if (privateContainer == null) {
        break missingId;
      }

      id = R.id.private_hub_container;
      ConstraintLayout privateHubContainer = rootView.findViewById(R.id.private_hub_container);
      if (privateHubContainer == null) {
        break missingId;
      }

      id = R.id.private_hub_imageview;
      ConstraintLayout privateHubImageview = rootView.findViewById(R.id.private_hub_imageview);
      if (privateHubImageview == null) {
        break missingId;
      }

      id = R.id.private_switch;
      Switch privateSwitch = rootView.findViewById(R.id.private_switch);
      if (privateSwitch == null) {
        break missingId;
      }

      id = R.id.progressbar_cover_photo;
      TintedProgressBar progressbarCoverPhoto = rootView.findViewById(R.id.progressbar_cover_photo);
      if (progressbarCoverPhoto == null) {
        break missingId;
      }

      id = R.id.progressbar_update_hub;
      TintedProgressBar progressbarUpdateHub = rootView.findViewById(R.id.progressbar_update_hub);
      if (progressbarUpdateHub == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textview_admin_count;
      TextView textviewAdminCount = rootView.findViewById(R.id.textview_admin_count);
      if (textviewAdminCount == null) {
        break missingId;
      }

      id = R.id.textview_create_hub;
      TextView textviewCreateHub = rootView.findViewById(R.id.textview_create_hub);
      if (textviewCreateHub == null) {
        break missingId;
      }

      id = R.id.textview_members_count;
      TextView textviewMembersCount = rootView.findViewById(R.id.textview_members_count);
      if (textviewMembersCount == null) {
        break missingId;
      }

      id = R.id.textview_unfollow;
      TextView textviewUnfollow = rootView.findViewById(R.id.textview_unfollow);
      if (textviewUnfollow == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Looked up as a plain View because it is only passed to ToolbarBlackTextBinding.bind below.
      View toolbarView = rootView.findViewById(R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws comes out before
      // unfollow_container is checked.
      ToolbarBlackTextBinding binding_toolbarView = ToolbarBlackTextBinding.bind(toolbarView);

      id = R.id.unfollow_container;
      ConstraintLayout unfollowContainer = rootView.findViewById(R.id.unfollow_container);
      if (unfollowContainer == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here, after all 33 lookups have passed.
      return new ActivityHubDetailBinding((ConstraintLayout) rootView, adminContainer, adminSwitch,
          appBar, autoFollowContainer, autoFollowSwitch, coverPhotoPlaceholder, createHubButton,
          hubDescriptionContainer, hubDescriptionEdittext, hubNameContainer, hubNameEdittext,
          imageView, imageviewCamera, imageviewCover, imageviewCoverPhoto,
          imageviewEditHubDescription, imageviewEditHubName, memberContainer, memberImageview,
          privateContainer, privateHubContainer, privateHubImageview, privateSwitch,
          progressbarCoverPhoto, progressbarUpdateHub, scrollView, textviewAdminCount,
          textviewCreateHub, textviewMembersCount, textviewUnfollow, toolbarLayout,
          binding_toolbarView, unfollowContainer);
    }
    // For example, if admin_container is found but admin_switch is not, id holds
    // R.id.admin_switch, and the message ends with that id's resource name in
    // package:id/admin_switch form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
