/*
 * Holds typed references to the views of the live-stream post creator layout, whose root is a
 * RelativeLayout. A caller gets an instance in one of two ways: an inflate overload creates the
 * layout and passes its root to bind, or the caller passes an already inflated root straight to
 * bind. bind looks up each of the nineteen child views by id in a fixed order and builds the
 * object only when every lookup succeeds. The first missing view stops the lookups and raises a
 * NullPointerException that names its id. Every field is final, so an instance stays tied to the
 * one view tree it was built from.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.sdk.video.AmityCameraView;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityFragmentLiveStreamPostCreatorBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addThumbnailContainer;

  @NonNull
  public final AmityCameraView amityCamera;

  @NonNull
  public final ShapeableImageView communityAvatar;

  @NonNull
  public final LinearLayout communityContainer;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final RelativeLayout creationContainer;

  @NonNull
  public final AmityPostComposeView descriptionEdittext;

  @NonNull
  public final ShapeableImageView iconAddThumbnail;

  @NonNull
  public final ShapeableImageView iconClose;

  @NonNull
  public final ShapeableImageView iconPublishedSwapCam;

  @NonNull
  public final ShapeableImageView iconSwapCam;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final RecyclerView recyclerViewDescriptionUserMention;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  @NonNull
  public final ShapeableImageView thumbnailImageview;

  @NonNull
  public final ProgressBar thumbnailProgressbar;

  @NonNull
  public final EditText titleEdittext;

  @NonNull
  public final Button togglePublish;

  @NonNull
  public final TextView toggleStop;

  /**
   * Private, so instances come only from bind, after every view has been found in the same tree.
   */
  private AmityFragmentLiveStreamPostCreatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addThumbnailContainer, @NonNull AmityCameraView amityCamera,
      @NonNull ShapeableImageView communityAvatar, @NonNull LinearLayout communityContainer,
      @NonNull TextView communityTitle, @NonNull RelativeLayout creationContainer,
      @NonNull AmityPostComposeView descriptionEdittext, @NonNull ShapeableImageView iconAddThumbnail,
      @NonNull ShapeableImageView iconClose, @NonNull ShapeableImageView iconPublishedSwapCam,
      @NonNull ShapeableImageView iconSwapCam, @NonNull TextView liveLabel,
      @NonNull RecyclerView recyclerViewDescriptionUserMention,
      @NonNull RelativeLayout thumbnailContainer, @NonNull ShapeableImageView thumbnailImageview,
      @NonNull ProgressBar thumbnailProgressbar, @NonNull EditText titleEdittext,
      @NonNull Button togglePublish, @NonNull TextView toggleStop) {
    this.rootView = rootView;
    this.addThumbnailContainer = addThumbnailContainer;
    this.amityCamera = amityCamera;
    this.communityAvatar = communityAvatar;
    this.communityContainer = communityContainer;
    this.communityTitle = communityTitle;
    this.creationContainer = creationContainer;
    this.descriptionEdittext = descriptionEdittext;
    this.iconAddThumbnail = iconAddThumbnail;
    this.iconClose = iconClose;
    this.iconPublishedSwapCam = iconPublishedSwapCam;
    this.iconSwapCam = iconSwapCam;
    this.liveLabel = liveLabel;
    this.recyclerViewDescriptionUserMention = recyclerViewDescriptionUserMention;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImageview = thumbnailImageview;
    this.thumbnailProgressbar = thumbnailProgressbar;
    this.titleEdittext = titleEdittext;
    this.togglePublish = togglePublish;
    this.toggleStop = toggleStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentLiveStreamPostCreatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentLiveStreamPostCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it. Attaching is left
    // false here and done by hand below, because an attaching inflate returns the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.amity_fragment_live_stream_post_creator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentLiveStreamPostCreatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_thumbnail_container;
      // findViewById searches the whole subtree under rootView, not only its direct children, so
      // nested views such as the thumbnail parts are found as well.
      RelativeLayout addThumbnailContainer = rootView.findViewById(id);
      if (addThumbnailContainer == null) {
        // The break skips the return at the end of the block and goes to the error path, with id
        // still holding the id that failed.
        break missingId;
      }

      id = R.id.amity_camera;
      AmityCameraView amityCamera = rootView.findViewById(id);
      if (amityCamera == null) {
        break missingId;
      }

      id = R.id.community_avatar;
      ShapeableImageView communityAvatar = rootView.findViewById(id);
      if (communityAvatar == null) {
        break missingId;
      }

      id = R.id.community_container;
      LinearLayout communityContainer = rootView.findViewById(id);
      if (communityContainer == null) {
        break missingId;
      }

      id = R.id.community_title;
      TextView communityTitle = rootView.findViewById(id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.creation_container;
      RelativeLayout creationContainer = rootView.findViewById(id);
      if (creationContainer == null) {
        break missingId;
      }

      id = R.id.description_edittext;
      AmityPostComposeView descriptionEdittext = rootView.findViewById(id);
      if (descriptionEdittext == null) {
        break missingId;
      }

      id = R.id.icon_add_thumbnail;
      ShapeableImageView iconAddThumbnail = rootView.findViewById(id);
      if (iconAddThumbnail == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ShapeableImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_published_swap_cam;
      ShapeableImageView iconPublishedSwapCam = rootView.findViewById(id);
      if (iconPublishedSwapCam == null) {
        break missingId;
      }

      id = R.id.icon_swap_cam;
      ShapeableImageView iconSwapCam = rootView.findViewById(id);
      if (iconSwapCam == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = rootView.findViewById(id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view_description_user_mention;
      RecyclerView recyclerViewDescriptionUserMention = rootView.findViewById(id);
      if (recyclerViewDescriptionUserMention == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      RelativeLayout thumbnailContainer = rootView.findViewById(id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_imageview;
      ShapeableImageView thumbnailImageview = rootView.findViewById(id);
      if (thumbnailImageview == null) {
        break missingId;
      }

      id = R.id.thumbnail_progressbar;
      ProgressBar thumbnailProgressbar = rootView.findViewById(id);
      if (thumbnailProgressbar == null) {
        break missingId;
      }

      id = R.id.title_edittext;
      EditText titleEdittext = rootView.findViewById(id);
      if (titleEdittext == null) {
        break missingId;
      }

      id = R.id.toggle_publish;
      Button togglePublish = rootView.findViewById(id);
      if (togglePublish == null) {
        break missingId;
      }

      id = R.id.toggle_stop;
      TextView toggleStop = rootView.findViewById(id);
      if (toggleStop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast assumes the top element of
      // the layout is a RelativeLayout.
      return new AmityFragmentLiveStreamPostCreatorBinding((RelativeLayout) rootView,
          addThumbnailContainer, amityCamera, communityAvatar, communityContainer, communityTitle,
          creationContainer, descriptionEdittext, iconAddThumbnail, iconClose, iconPublishedSwapCam,
          iconSwapCam, liveLabel, recyclerViewDescriptionUserMention, thumbnailContainer,
          thumbnailImageview, thumbnailProgressbar, titleEdittext, togglePublish, toggleStop);
    }
    // getResourceName turns the numeric id into its full name, in the form
    // package:id/amity_camera, so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
