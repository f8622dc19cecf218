/*
 * Binds the activity_edit_user_profile layout and exposes nine typed views found directly by id,
 * plus a ViewCameraOrGalleryBinding for an included view. inflate builds the tree and delegates to
 * bind, which walks the ten ids in a fixed sequence and creates the binding only after the last
 * one resolves. The private constructor just stores each reference in a final field, so callers
 * read views straight from the fields with no lookup cost. A layout lacking any of the ten ids
 * cannot produce a binding at all, and the first missing one is reported by name in a
 * NullPointerException.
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

public final class ActivityEditUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activityEditUserProfileAvatarImageView;

  /**
   * A RelativeLayout rather than a widget type. findViewById's generic result is cast to it at
   * assignment in bind, so a different view class under this id throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout activityEditUserProfileClearDisplayNameButton;

  @NonNull
  public final AppCompatTextView activityEditUserProfileDescriptionCountTextView;

  @NonNull
  public final AppCompatEditText activityEditUserProfileDescriptionEditText;

  @NonNull
  public final AppCompatTextView activityEditUserProfileDisplayNameCountTextView;

  @NonNull
  public final AppCompatEditText activityEditUserProfileDisplayNameEditText;

  /**
   * This class only stores the reference; it never reads or writes the field's text.
   */
  @NonNull
  public final AppCompatEditText activityEditUserProfileEmailEditText;

  @NonNull
  public final AppCompatEditText activityEditUserProfilePhoneNumberEditText;

  @NonNull
  public final Toolbar activityEditUserProfileToolbar;

  @NonNull
  public final ViewCameraOrGalleryBinding cameraOrGallery;

  /**
   * The ten view arguments come in the same order as the fields. Each is a plain assignment, so
   * swapping two of the same type, such as the two count text views, would compile and quietly mix
   * them up.
   */
  private ActivityEditUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activityEditUserProfileAvatarImageView,
      @NonNull RelativeLayout activityEditUserProfileClearDisplayNameButton,
      @NonNull AppCompatTextView activityEditUserProfileDescriptionCountTextView,
      @NonNull AppCompatEditText activityEditUserProfileDescriptionEditText,
      @NonNull AppCompatTextView activityEditUserProfileDisplayNameCountTextView,
      @NonNull AppCompatEditText activityEditUserProfileDisplayNameEditText,
      @NonNull AppCompatEditText activityEditUserProfileEmailEditText,
      @NonNull AppCompatEditText activityEditUserProfilePhoneNumberEditText,
      @NonNull Toolbar activityEditUserProfileToolbar,
      @NonNull ViewCameraOrGalleryBinding cameraOrGallery) {
    this.rootView = rootView;
    this.activityEditUserProfileAvatarImageView = activityEditUserProfileAvatarImageView;
    this.activityEditUserProfileClearDisplayNameButton = activityEditUserProfileClearDisplayNameButton;
    this.activityEditUserProfileDescriptionCountTextView = activityEditUserProfileDescriptionCountTextView;
    this.activityEditUserProfileDescriptionEditText = activityEditUserProfileDescriptionEditText;
    this.activityEditUserProfileDisplayNameCountTextView = activityEditUserProfileDisplayNameCountTextView;
    this.activityEditUserProfileDisplayNameEditText = activityEditUserProfileDisplayNameEditText;
    this.activityEditUserProfileEmailEditText = activityEditUserProfileEmailEditText;
    this.activityEditUserProfilePhoneNumberEditText = activityEditUserProfilePhoneNumberEditText;
    this.activityEditUserProfileToolbar = activityEditUserProfileToolbar;
    this.cameraOrGallery = cameraOrGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than the
    // parent. Attaching afterwards means bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: avatar, clear button, description count, description text, display name
    // count, display name text, email, phone, toolbar, then the include. If, say, the email and
    // phone views are both gone, id equals activity_edit_user_profile_email_edit_text at the
    // break.
    missingId: {
      id = R.id.activity_edit_user_profile_avatar_image_view;
      AppCompatImageView activityEditUserProfileAvatarImageView = rootView.findViewById(id);
      if (activityEditUserProfileAvatarImageView == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_clear_display_name_button;
      RelativeLayout activityEditUserProfileClearDisplayNameButton = rootView.findViewById(id);
      if (activityEditUserProfileClearDisplayNameButton == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_description_count_text_view;
      AppCompatTextView activityEditUserProfileDescriptionCountTextView = rootView.findViewById(id);
      if (activityEditUserProfileDescriptionCountTextView == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_description_edit_text;
      AppCompatEditText activityEditUserProfileDescriptionEditText = rootView.findViewById(id);
      if (activityEditUserProfileDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_display_name_count_text_view;
      AppCompatTextView activityEditUserProfileDisplayNameCountTextView = rootView.findViewById(id);
      if (activityEditUserProfileDisplayNameCountTextView == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_display_name_edit_text;
      AppCompatEditText activityEditUserProfileDisplayNameEditText = rootView.findViewById(id);
      if (activityEditUserProfileDisplayNameEditText == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_email_edit_text;
      AppCompatEditText activityEditUserProfileEmailEditText = rootView.findViewById(id);
      if (activityEditUserProfileEmailEditText == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_phone_number_edit_text;
      AppCompatEditText activityEditUserProfilePhoneNumberEditText = rootView.findViewById(id);
      if (activityEditUserProfilePhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.activity_edit_user_profile_toolbar;
      Toolbar activityEditUserProfileToolbar = rootView.findViewById(id);
      if (activityEditUserProfileToolbar == null) {
        break missingId;
      }

      // The same include id is used by ActivityEditChannelBinding. It is found as a plain View,
      // and only its root is checked here.
      id = R.id.camera_or_gallery;
      View cameraOrGallery = rootView.findViewById(id);
      if (cameraOrGallery == null) {
        break missingId;
      }
      // Child lookups for the include run inside ViewCameraOrGalleryBinding.bind, after all nine
      // direct views have been found.
      ViewCameraOrGalleryBinding binding_cameraOrGallery = ViewCameraOrGalleryBinding.bind(cameraOrGallery);

      return new ActivityEditUserProfileBinding((LinearLayout) rootView,
          activityEditUserProfileAvatarImageView, activityEditUserProfileClearDisplayNameButton,
          activityEditUserProfileDescriptionCountTextView, activityEditUserProfileDescriptionEditText,
          activityEditUserProfileDisplayNameCountTextView, activityEditUserProfileDisplayNameEditText,
          activityEditUserProfileEmailEditText, activityEditUserProfilePhoneNumberEditText,
          activityEditUserProfileToolbar, binding_cameraOrGallery);
    }
    // Reached only through a break; the nine direct views and the include all share this single
    // exit path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
