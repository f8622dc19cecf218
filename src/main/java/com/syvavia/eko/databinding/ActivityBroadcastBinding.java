/*
 * Binds the broadcast compose layout: nineteen views, including an edit text, preview and icon
 * image views, two tinted progress bars, a flow layout and several RelativeLayout containers, all
 * under a RelativeLayout root. Instances exist only through bind, reached directly or from
 * inflate. bind looks the ids up in a fixed order and throws on the first absent one, naming its
 * resource, so no field of a binding is ever null. Fields are final, so the binding tracks one
 * inflated tree for its whole life.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ScrollView, so only ScrollView members are reachable through it without a
   * cast.
   */
  @NonNull
  public final ScrollView boundedScrollView;

  @NonNull
  public final ImageView cameraImageview;

  @NonNull
  public final EditText composeBar;

  @NonNull
  public final TextView fileNameTextview;

  @NonNull
  public final ImageView filmImageview;

  @NonNull
  public final ImageView iconPreviewImageview;

  @NonNull
  public final ImageView imageDeleteButton;

  @NonNull
  public final TintedProgressBar imageProgressbar;

  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final RelativeLayout optionBarCameraContainer;

  @NonNull
  public final RelativeLayout optionBarContainer;

  @NonNull
  public final RelativeLayout postButton;

  @NonNull
  public final TextView postTextview;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final ImageView previewImageview;

  @NonNull
  public final FlowLayout selectedUsers;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TintedProgressBar uploadProgressbar;

  @NonNull
  public final RelativeLayout uploadProgressbarContainer;

  /**
   * Private; bind supplies all twenty references after confirming each, so the constructor itself
   * performs no checks.
   */
  private ActivityBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView boundedScrollView, @NonNull ImageView cameraImageview,
      @NonNull EditText composeBar, @NonNull TextView fileNameTextview,
      @NonNull ImageView filmImageview, @NonNull ImageView iconPreviewImageview,
      @NonNull ImageView imageDeleteButton, @NonNull TintedProgressBar imageProgressbar,
      @NonNull RelativeLayout layoutGroup, @NonNull RelativeLayout optionBarCameraContainer,
      @NonNull RelativeLayout optionBarContainer, @NonNull RelativeLayout postButton,
      @NonNull TextView postTextview, @NonNull RelativeLayout previewContainer,
      @NonNull ImageView previewImageview, @NonNull FlowLayout selectedUsers,
      @NonNull TextView toLabel, @NonNull TintedProgressBar uploadProgressbar,
      @NonNull RelativeLayout uploadProgressbarContainer) {
    this.rootView = rootView;
    this.boundedScrollView = boundedScrollView;
    this.cameraImageview = cameraImageview;
    this.composeBar = composeBar;
    this.fileNameTextview = fileNameTextview;
    this.filmImageview = filmImageview;
    this.iconPreviewImageview = iconPreviewImageview;
    this.imageDeleteButton = imageDeleteButton;
    this.imageProgressbar = imageProgressbar;
    this.layoutGroup = layoutGroup;
    this.optionBarCameraContainer = optionBarCameraContainer;
    this.optionBarContainer = optionBarContainer;
    this.postButton = postButton;
    this.postTextview = postTextview;
    this.previewContainer = previewContainer;
    this.previewImageview = previewImageview;
    this.selectedUsers = selectedUsers;
    this.toLabel = toLabel;
    this.uploadProgressbar = uploadProgressbar;
    this.uploadProgressbarContainer = uploadProgressbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached and the caller must place
    // getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent, which
    // bind needs; when requested, the root is attached afterwards with addView.
    View root = inflater.inflate(R.layout.activity_broadcast, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boundedScrollView;
      // Each lookup casts to the local's declared type; if this id named a view that is not a
      // ScrollView, ClassCastException would replace the missing-view message.
      ScrollView boundedScrollView = rootView.findViewById(id);
      if (boundedScrollView == null) {
        break missingId;
      }

      id = R.id.camera_imageview;
      ImageView cameraImageview = rootView.findViewById(id);
      if (cameraImageview == null) {
        break missingId;
      }

      id = R.id.composeBar;
      // composeBar is matched as any EditText, so subclasses placed in the layout are accepted.
      EditText composeBar = rootView.findViewById(id);
      if (composeBar == null) {
        break missingId;
      }

      id = R.id.file_name_textview;
      TextView fileNameTextview = rootView.findViewById(id);
      if (fileNameTextview == null) {
        break missingId;
      }

      id = R.id.film_imageview;
      ImageView filmImageview = rootView.findViewById(id);
      if (filmImageview == null) {
        break missingId;
      }

      id = R.id.icon_preview_imageview;
      ImageView iconPreviewImageview = rootView.findViewById(id);
      if (iconPreviewImageview == null) {
        break missingId;
      }

      id = R.id.image_delete_button;
      // image_delete_button is read as an ImageView, not a Button; the layout must declare it as
      // an ImageView or subclass.
      ImageView imageDeleteButton = rootView.findViewById(id);
      if (imageDeleteButton == null) {
        break missingId;
      }

      // imageProgressbar and uploadProgressbar share a type but have distinct ids, so each is
      // checked and stored separately.
      id = R.id.image_progressbar;
      TintedProgressBar imageProgressbar = rootView.findViewById(id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.layoutGroup;
      RelativeLayout layoutGroup = rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.option_bar_camera_container;
      RelativeLayout optionBarCameraContainer = rootView.findViewById(id);
      if (optionBarCameraContainer == null) {
        break missingId;
      }

      id = R.id.option_bar_container;
      RelativeLayout optionBarContainer = rootView.findViewById(id);
      if (optionBarContainer == null) {
        break missingId;
      }

      id = R.id.post_button;
      // post_button is typed as a RelativeLayout container rather than a Button; post_textview is
      // looked up separately just below.
      RelativeLayout postButton = rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.post_textview;
      TextView postTextview = rootView.findViewById(id);
      if (postTextview == null) {
        break missingId;
      }

      id = R.id.preview_container;
      RelativeLayout previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_imageview;
      ImageView previewImageview = rootView.findViewById(id);
      if (previewImageview == null) {
        break missingId;
      }

      id = R.id.selectedUsers;
      // The typed local requires the view under this id to be that library's FlowLayout.
      FlowLayout selectedUsers = rootView.findViewById(id);
      if (selectedUsers == null) {
        break missingId;
      }

      id = R.id.toLabel;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.upload_progressbar;
      TintedProgressBar uploadProgressbar = rootView.findViewById(id);
      if (uploadProgressbar == null) {
        break missingId;
      }

      id = R.id.upload_progressbar_container;
      // Last of the nineteen checks; only when it passes does control reach the constructor.
      RelativeLayout uploadProgressbarContainer = rootView.findViewById(id);
      if (uploadProgressbarContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another class throws
      // ClassCastException here even with every child found.
      return new ActivityBroadcastBinding((RelativeLayout) rootView, boundedScrollView,
          cameraImageview, composeBar, fileNameTextview, filmImageview, iconPreviewImageview,
          imageDeleteButton, imageProgressbar, layoutGroup, optionBarCameraContainer,
          optionBarContainer, postButton, postTextview, previewContainer, previewImageview,
          selectedUsers, toLabel, uploadProgressbar, uploadProgressbarContainer);
    }
    // id holds the lookup that broke out: if composeBar were missing but the two earlier views
    // found, the message would name composeBar's id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
