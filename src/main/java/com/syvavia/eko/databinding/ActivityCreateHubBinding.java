/*
 * Binds the create-hub screen: a ConstraintLayout root with an app bar and collapsing toolbar, a
 * NestedScrollView, two EditTexts, two Switches, several ImageViews and TextViews, a progress bar,
 * a user tag view and many ConstraintLayout sections. inflate inflates the layout and calls bind,
 * which looks up thirty child ids in a fixed order. bind breaks out on the first id not found and
 * throws a NullPointerException carrying its resource name. The toolbar entry is not a view but a
 * nested ToolbarBlackTextBinding built from the included view, so that class's bind resolves its
 * children. All references are final and set once by the private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCreateHubBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout autoFollowContainer;

  /**
   * An android.widget.Switch; the assignment in bind checks the found view against this type.
   */
  @NonNull
  public final Switch autoFollowSwitch;

  @NonNull
  public final ImageView checkPrivateHubImageview;

  @NonNull
  public final ImageView checkPublicHubImageview;

  @NonNull
  public final ConstraintLayout coverPhotoPlaceholder;

  /**
   * Typed as FrameLayout, so whatever this view shows comes from its children in the layout, and
   * click handling is set on the container itself.
   */
  @NonNull
  public final FrameLayout createHubButton;

  @NonNull
  public final EditText hubDescriptionEdittext;

  @NonNull
  public final EditText hubNameEdittext;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageviewAddMembers;

  @NonNull
  public final ImageView imageviewCamera;

  /**
   * Typed as ConstraintLayout; the layout's view with this id must be a ConstraintLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imageviewCover;

  @NonNull
  public final ImageView imageviewCoverPhoto;

  @NonNull
  public final ConstraintLayout membersContainer;

  @NonNull
  public final EkoUserTagView membersView;

  @NonNull
  public final Switch postSettingAdminSwitch;

  @NonNull
  public final ConstraintLayout postSettingContainer;

  @NonNull
  public final ConstraintLayout privateHubContainer;

  /**
   * Typed as ConstraintLayout like publicHubImageview, so the layout's views with these ids must
   * be ConstraintLayouts for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout privateHubImageview;

  /**
   * TintedProgressBar is a custom view type; bind checks only that a view with this id exists and
   * has this type.
   */
  @NonNull
  public final TintedProgressBar progressbarCoverPhoto;

  @NonNull
  public final ConstraintLayout publicHubContainer;

  @NonNull
  public final ConstraintLayout publicHubImageview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewAddUser;

  @NonNull
  public final TextView textviewCreateHub;

  @NonNull
  public final TextView textviewMembers;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * This holds the binding of the included toolbar layout, not a View; the toolbar's root view is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbarView;

  @NonNull
  public final ConstraintLayout viewAddMembers;

  /**
   * Private, so instances come only from bind, which passes every reference non-null. Many
   * parameters share a type, so swapping two ConstraintLayout arguments would still compile and
   * silently mislabel views; the order must match the field list.
   */
  private ActivityCreateHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout autoFollowContainer,
      @NonNull Switch autoFollowSwitch, @NonNull ImageView checkPrivateHubImageview,
      @NonNull ImageView checkPublicHubImageview, @NonNull ConstraintLayout coverPhotoPlaceholder,
      @NonNull FrameLayout createHubButton, @NonNull EditText hubDescriptionEdittext,
      @NonNull EditText hubNameEdittext, @NonNull ImageView imageView,
      @NonNull ImageView imageviewAddMembers, @NonNull ImageView imageviewCamera,
      @NonNull ConstraintLayout imageviewCover, @NonNull ImageView imageviewCoverPhoto,
      @NonNull ConstraintLayout membersContainer, @NonNull EkoUserTagView membersView,
      @NonNull Switch postSettingAdminSwitch, @NonNull ConstraintLayout postSettingContainer,
      @NonNull ConstraintLayout privateHubContainer,
      @NonNull ConstraintLayout privateHubImageview,
      @NonNull TintedProgressBar progressbarCoverPhoto,
      @NonNull ConstraintLayout publicHubContainer,
      @NonNull ConstraintLayout publicHubImageview, @NonNull NestedScrollView scrollView,
      @NonNull TextView textviewAddUser, @NonNull TextView textviewCreateHub,
      @NonNull TextView textviewMembers, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ToolbarBlackTextBinding toolbarView, @NonNull ConstraintLayout viewAddMembers) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.autoFollowContainer = autoFollowContainer;
    this.autoFollowSwitch = autoFollowSwitch;
    this.checkPrivateHubImageview = checkPrivateHubImageview;
    this.checkPublicHubImageview = checkPublicHubImageview;
    this.coverPhotoPlaceholder = coverPhotoPlaceholder;
    this.createHubButton = createHubButton;
    this.hubDescriptionEdittext = hubDescriptionEdittext;
    this.hubNameEdittext = hubNameEdittext;
    this.imageView = imageView;
    this.imageviewAddMembers = imageviewAddMembers;
    this.imageviewCamera = imageviewCamera;
    this.imageviewCover = imageviewCover;
    this.imageviewCoverPhoto = imageviewCoverPhoto;
    this.membersContainer = membersContainer;
    this.membersView = membersView;
    this.postSettingAdminSwitch = postSettingAdminSwitch;
    this.postSettingContainer = postSettingContainer;
    this.privateHubContainer = privateHubContainer;
    this.privateHubImageview = privateHubImageview;
    this.progressbarCoverPhoto = progressbarCoverPhoto;
    this.publicHubContainer = publicHubContainer;
    this.publicHubImageview = publicHubImageview;
    this.scrollView = scrollView;
    this.textviewAddUser = textviewAddUser;
    this.textviewCreateHub = textviewCreateHub;
    this.textviewMembers = textviewMembers;
    this.toolbarLayout = toolbarLayout;
    this.toolbarView = toolbarView;
    this.viewAddMembers = viewAddMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateHubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so parent only supplies layout params; addView below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_create_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing, and
    // the constructor below is skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auto_follow_container;
      ConstraintLayout autoFollowContainer = rootView.findViewById(id);
      if (autoFollowContainer == null) {
        break missingId;
      }

      id = R.id.auto_follow_switch;
      Switch autoFollowSwitch = rootView.findViewById(id);
      if (autoFollowSwitch == null) {
        break missingId;
      }

      id = R.id.check_private_hub_imageview;
      ImageView checkPrivateHubImageview = rootView.findViewById(id);
      if (checkPrivateHubImageview == null) {
        break missingId;
      }

      id = R.id.check_public_hub_imageview;
      ImageView checkPublicHubImageview = rootView.findViewById(id);
      if (checkPublicHubImageview == null) {
        break missingId;
      }

      id = R.id.cover_photo_placeholder;
      ConstraintLayout coverPhotoPlaceholder = rootView.findViewById(id);
      if (coverPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.create_hub_button;
      FrameLayout createHubButton = rootView.findViewById(id);
      if (createHubButton == null) {
        break missingId;
      }

      id = R.id.hub_description_edittext;
      EditText hubDescriptionEdittext = rootView.findViewById(id);
      if (hubDescriptionEdittext == null) {
        break missingId;
      }

      id = R.id.hub_name_edittext;
      EditText hubNameEdittext = rootView.findViewById(id);
      if (hubNameEdittext == null) {
        break missingId;
      }

      // This resource entry is spelled imageView, unlike the snake_case ids around it, so renaming
      // it in the layout means changing this line.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageview_add_members;
      ImageView imageviewAddMembers = rootView.findViewById(id);
      if (imageviewAddMembers == null) {
        break missingId;
      }

      id = R.id.imageview_camera;
      ImageView imageviewCamera = rootView.findViewById(id);
      if (imageviewCamera == null) {
        break missingId;
      }

      id = R.id.imageview_cover;
      ConstraintLayout imageviewCover = rootView.findViewById(id);
      if (imageviewCover == null) {
        break missingId;
      }

      id = R.id.imageview_cover_photo;
      ImageView imageviewCoverPhoto = rootView.findViewById(id);
      if (imageviewCoverPhoto == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than this module's, so the layout's
      // members container must carry that id for the lookup to succeed.
      id = com.ekocustom.ascender.R.id.members_container;
      ConstraintLayout membersContainer = rootView.findViewById(id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.members_view;
      // EkoUserTagView is a custom view type; bind checks only that the view is present and has
      // this type.
      EkoUserTagView membersView = rootView.findViewById(id);
      if (membersView == null) {
        break missingId;
      }

      id = R.id.post_setting_admin_switch;
      Switch postSettingAdminSwitch = rootView.findViewById(id);
      if (postSettingAdminSwitch == null) {
        break missingId;
      }

      id = R.id.post_setting_container;
      ConstraintLayout postSettingContainer = rootView.findViewById(id);
      if (postSettingContainer == null) {
        break missingId;
      }

      id = R.id.private_hub_container;
      ConstraintLayout privateHubContainer = rootView.findViewById(id);
      if (privateHubContainer == null) {
        break missingId;
      }

      id = R.id.private_hub_imageview;
      ConstraintLayout privateHubImageview = rootView.findViewById(id);
      if (privateHubImageview == null) {
        break missingId;
      }

      id = R.id.progressbar_cover_photo;
      TintedProgressBar progressbarCoverPhoto = rootView.findViewById(id);
      if (progressbarCoverPhoto == null) {
        break missingId;
      }

      id = R.id.public_hub_container;
      ConstraintLayout publicHubContainer = rootView.findViewById(id);
      if (publicHubContainer == null) {
        break missingId;
      }

      id = R.id.public_hub_imageview;
      ConstraintLayout publicHubImageview = rootView.findViewById(id);
      if (publicHubImageview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textview_add_user;
      TextView textviewAddUser = rootView.findViewById(id);
      if (textviewAddUser == null) {
        break missingId;
      }

      id = R.id.textview_create_hub;
      TextView textviewCreateHub = rootView.findViewById(id);
      if (textviewCreateHub == null) {
        break missingId;
      }

      id = R.id.textview_members;
      TextView textviewMembers = rootView.findViewById(id);
      if (textviewMembers == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Found as a plain View because the id marks an include. ToolbarBlackTextBinding.bind then
      // resolves the toolbar's own children, and any exception it throws propagates before
      // view_add_members is checked.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbarView = ToolbarBlackTextBinding.bind(toolbarView);

      id = R.id.view_add_members;
      ConstraintLayout viewAddMembers = rootView.findViewById(id);
      if (viewAddMembers == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all thirty lookups have succeeded.
      return new ActivityCreateHubBinding((ConstraintLayout) rootView, appBar, autoFollowContainer,
          autoFollowSwitch, checkPrivateHubImageview, checkPublicHubImageview, coverPhotoPlaceholder,
          createHubButton, hubDescriptionEdittext, hubNameEdittext, imageView, imageviewAddMembers,
          imageviewCamera, imageviewCover, imageviewCoverPhoto, membersContainer, membersView,
          postSettingAdminSwitch, postSettingContainer, privateHubContainer, privateHubImageview,
          progressbarCoverPhoto, publicHubContainer, publicHubImageview, scrollView,
          textviewAddUser, textviewCreateHub, textviewMembers, toolbarLayout, binding_toolbarView,
          viewAddMembers);
    }
    // For example, if every view up to scroll_view is found but textview_add_user is missing, id
    // holds R.id.textview_add_user and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
