/*
 * Binds the horizontal user item: the root, an avatar holder container, the avatar image, a delete
 * button and the display name. Inflation always goes through bind. Bind fetches the four children
 * in a fixed order and returns a binding only when every one exists, otherwise it throws with the
 * first missing id's resource name. Both the avatar holder and the delete button are held as
 * RelativeLayout containers, not as image or text views.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderHorizontalUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewHolderHorizontalUserAvatarHolder;

  @NonNull
  public final AppCompatImageView viewHolderHorizontalUserAvatarImageView;

  @NonNull
  public final RelativeLayout viewHolderHorizontalUserDeleteButton;

  @NonNull
  public final AppCompatTextView viewHolderHorizontalUserDisplayNameTextView;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ViewHolderHorizontalUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewHolderHorizontalUserAvatarHolder,
      @NonNull AppCompatImageView viewHolderHorizontalUserAvatarImageView,
      @NonNull RelativeLayout viewHolderHorizontalUserDeleteButton,
      @NonNull AppCompatTextView viewHolderHorizontalUserDisplayNameTextView) {
    this.rootView = rootView;
    this.viewHolderHorizontalUserAvatarHolder = viewHolderHorizontalUserAvatarHolder;
    this.viewHolderHorizontalUserAvatarImageView = viewHolderHorizontalUserAvatarImageView;
    this.viewHolderHorizontalUserDeleteButton = viewHolderHorizontalUserDeleteButton;
    this.viewHolderHorizontalUserDisplayNameTextView = viewHolderHorizontalUserDisplayNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHorizontalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHorizontalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind. A non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.view_holder_horizontal_user, parent, false);
    // Attaching calls addView on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderHorizontalUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Break targets this label. Reaching the code after the block means some lookup returned null.
    missingId: {
      // Lookup order decides which id is reported. The avatar holder is checked first, so its
      // absence is reported even if later views are missing too.
      id = R.id.view_holder_horizontal_user_avatar_holder;
      RelativeLayout viewHolderHorizontalUserAvatarHolder = rootView.findViewById(id);
      if (viewHolderHorizontalUserAvatarHolder == null) {
        break missingId;
      }

      id = R.id.view_holder_horizontal_user_avatar_image_view;
      AppCompatImageView viewHolderHorizontalUserAvatarImageView = rootView.findViewById(id);
      if (viewHolderHorizontalUserAvatarImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_horizontal_user_delete_button;
      // Typed as RelativeLayout, so the delete button id must sit on a RelativeLayout. On any
      // other view type the assignment throws ClassCastException, not the missing-view error.
      RelativeLayout viewHolderHorizontalUserDeleteButton = rootView.findViewById(id);
      if (viewHolderHorizontalUserDeleteButton == null) {
        break missingId;
      }

      id = R.id.view_holder_horizontal_user_display_name_text_view;
      AppCompatTextView viewHolderHorizontalUserDisplayNameTextView = rootView.findViewById(id);
      if (viewHolderHorizontalUserDisplayNameTextView == null) {
        break missingId;
      }

      // All four children are non-null here. The root cast throws ClassCastException if the top
      // view is not a RelativeLayout.
      return new ViewHolderHorizontalUserBinding((RelativeLayout) rootView,
          viewHolderHorizontalUserAvatarHolder, viewHolderHorizontalUserAvatarImageView,
          viewHolderHorizontalUserDeleteButton, viewHolderHorizontalUserDisplayNameTextView);
    }
    // Converts the failing id into its package:type/entry name so the error points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
