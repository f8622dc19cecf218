/*
 * Keeps direct references to the views of the fragment_compose_bar layout. Either inflate overload
 * builds the view tree and passes it to bind, which looks up all six children by id. An instance
 * is created only when every lookup succeeds; otherwise bind throws, naming the first id that was
 * not found.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class FragmentComposeBarBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentComposeBarCameraButton;

  @NonNull
  public final LinearLayout fragmentComposeBarImageGalleryButton;

  @NonNull
  public final LinearLayout fragmentComposeBarMore;

  @NonNull
  public final AppCompatImageView fragmentComposeBarMoreButton;

  @NonNull
  public final AppCompatImageView fragmentComposeBarSendButton;

  @NonNull
  public final AppCompatEditText fragmentComposeEditText;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument against null.
   */
  private FragmentComposeBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fragmentComposeBarCameraButton,
      @NonNull LinearLayout fragmentComposeBarImageGalleryButton,
      @NonNull LinearLayout fragmentComposeBarMore,
      @NonNull AppCompatImageView fragmentComposeBarMoreButton,
      @NonNull AppCompatImageView fragmentComposeBarSendButton,
      @NonNull AppCompatEditText fragmentComposeEditText) {
    this.rootView = rootView;
    this.fragmentComposeBarCameraButton = fragmentComposeBarCameraButton;
    this.fragmentComposeBarImageGalleryButton = fragmentComposeBarImageGalleryButton;
    this.fragmentComposeBarMore = fragmentComposeBarMore;
    this.fragmentComposeBarMoreButton = fragmentComposeBarMoreButton;
    this.fragmentComposeBarSendButton = fragmentComposeBarSendButton;
    this.fragmentComposeEditText = fragmentComposeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be resolved against
    // parent, while attaching is left to the addView below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_compose_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left at the first null, so only that id is reported. For example, if the camera
    // button is found but the gallery button is absent, id still holds
    // fragment_compose_bar_image_gallery_button when the break jumps here.
    missingId: {
      id = R.id.fragment_compose_bar_camera_button;
      AppCompatImageView fragmentComposeBarCameraButton = rootView.findViewById(id);
      if (fragmentComposeBarCameraButton == null) {
        break missingId;
      }

      id = R.id.fragment_compose_bar_image_gallery_button;
      LinearLayout fragmentComposeBarImageGalleryButton = rootView.findViewById(id);
      if (fragmentComposeBarImageGalleryButton == null) {
        break missingId;
      }

      id = R.id.fragment_compose_bar_more;
      LinearLayout fragmentComposeBarMore = rootView.findViewById(id);
      if (fragmentComposeBarMore == null) {
        break missingId;
      }

      id = R.id.fragment_compose_bar_more_button;
      AppCompatImageView fragmentComposeBarMoreButton = rootView.findViewById(id);
      if (fragmentComposeBarMoreButton == null) {
        break missingId;
      }

      id = R.id.fragment_compose_bar_send_button;
      AppCompatImageView fragmentComposeBarSendButton = rootView.findViewById(id);
      if (fragmentComposeBarSendButton == null) {
        break missingId;
      }

      id = R.id.fragment_compose_edit_text;
      AppCompatEditText fragmentComposeEditText = rootView.findViewById(id);
      if (fragmentComposeEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentComposeBarBinding((LinearLayout) rootView,
          fragmentComposeBarCameraButton, fragmentComposeBarImageGalleryButton,
          fragmentComposeBarMore, fragmentComposeBarMoreButton, fragmentComposeBarSendButton,
          fragmentComposeEditText);
    }
    // Reached only through a break; turns the last id assigned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
