/*
 * Binds the activity_edit_channel layout and holds an image view, a text view, an edit text, a
 * RelativeLayout, a Toolbar and a nested ViewCameraOrGalleryBinding for an included view. inflate
 * creates the tree and passes it to bind, which checks the six ids one after another and builds
 * the binding only when all of them are present. The fields are final and filled once in the
 * private constructor, so a binding never changes which views it points to, even if the hierarchy
 * is later modified.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ActivityEditChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activityEditChannelAvatarImageView;

  @NonNull
  public final AppCompatTextView activityEditChannelChannelDisplayNameCountTextView;

  @NonNull
  public final AppCompatEditText activityEditChannelChannelDisplayNameEditText;

  /**
   * Typed as RelativeLayout rather than a button widget. findViewById's generic result is cast at
   * assignment in bind, so the view under this id must be a RelativeLayout or a subclass of it, or
   * a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout activityEditChannelClearChannelDisplayNameButton;

  @NonNull
  public final Toolbar activityEditChannelToolbar;

  /**
   * Nested binding for the include with id camera_or_gallery; the same id and binding type appear
   * in ActivityEditUserProfileBinding.
   */
  @NonNull
  public final ViewCameraOrGalleryBinding cameraOrGallery;

  private ActivityEditChannelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activityEditChannelAvatarImageView,
      @NonNull AppCompatTextView activityEditChannelChannelDisplayNameCountTextView,
      @NonNull AppCompatEditText activityEditChannelChannelDisplayNameEditText,
      @NonNull RelativeLayout activityEditChannelClearChannelDisplayNameButton,
      @NonNull Toolbar activityEditChannelToolbar,
      @NonNull ViewCameraOrGalleryBinding cameraOrGallery) {
    this.rootView = rootView;
    this.activityEditChannelAvatarImageView = activityEditChannelAvatarImageView;
    this.activityEditChannelChannelDisplayNameCountTextView = activityEditChannelChannelDisplayNameCountTextView;
    this.activityEditChannelChannelDisplayNameEditText = activityEditChannelChannelDisplayNameEditText;
    this.activityEditChannelClearChannelDisplayNameButton = activityEditChannelClearChannelDisplayNameButton;
    this.activityEditChannelToolbar = activityEditChannelToolbar;
    this.cameraOrGallery = cameraOrGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done separately below, so the
    // returned binding is the same whether or not the root was added.
    View root = inflater.inflate(R.layout.activity_edit_channel, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in declaration order. For example, if only the toolbar and the
    // camera_or_gallery include are missing, id is activity_edit_channel_toolbar at the break, and
    // that is the only name reported.
    missingId: {
      id = R.id.activity_edit_channel_avatar_image_view;
      AppCompatImageView activityEditChannelAvatarImageView = rootView.findViewById(id);
      if (activityEditChannelAvatarImageView == null) {
        break missingId;
      }

      id = R.id.activity_edit_channel_channel_display_name_count_text_view;
      AppCompatTextView activityEditChannelChannelDisplayNameCountTextView = rootView.findViewById(id);
      if (activityEditChannelChannelDisplayNameCountTextView == null) {
        break missingId;
      }

      id = R.id.activity_edit_channel_channel_display_name_edit_text;
      AppCompatEditText activityEditChannelChannelDisplayNameEditText = rootView.findViewById(id);
      if (activityEditChannelChannelDisplayNameEditText == null) {
        break missingId;
      }

      id = R.id.activity_edit_channel_clear_channel_display_name_button;
      RelativeLayout activityEditChannelClearChannelDisplayNameButton = rootView.findViewById(id);
      if (activityEditChannelClearChannelDisplayNameButton == null) {
        break missingId;
      }

      id = R.id.activity_edit_channel_toolbar;
      Toolbar activityEditChannelToolbar = rootView.findViewById(id);
      if (activityEditChannelToolbar == null) {
        break missingId;
      }

      id = R.id.camera_or_gallery;
      View cameraOrGallery = rootView.findViewById(id);
      if (cameraOrGallery == null) {
        break missingId;
      }
      // This is the last step before construction. The include root is passed on, and its child
      // lookups happen inside ViewCameraOrGalleryBinding.bind.
      ViewCameraOrGalleryBinding binding_cameraOrGallery = ViewCameraOrGalleryBinding.bind(cameraOrGallery);

      return new ActivityEditChannelBinding((LinearLayout) rootView,
          activityEditChannelAvatarImageView, activityEditChannelChannelDisplayNameCountTextView,
          activityEditChannelChannelDisplayNameEditText,
          activityEditChannelClearChannelDisplayNameButton, activityEditChannelToolbar,
          binding_cameraOrGallery);
    }
    // Turns the failed id into its full resource name, so the message identifies the view without
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
