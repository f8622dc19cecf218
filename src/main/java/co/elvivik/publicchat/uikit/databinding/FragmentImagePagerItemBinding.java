/*
 * Exposes the single PhotoView of the fragment_image_pager_item layout alongside its LinearLayout
 * root. Inflation feeds bind, which either returns the pair or throws, naming the photo view's id.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImagePagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView fragmentImagePagerItemPhotoView;

  /**
   * Private; only bind supplies these two references, both already known to be non-null.
   */
  private FragmentImagePagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView fragmentImagePagerItemPhotoView) {
    this.rootView = rootView;
    this.fragmentImagePagerItemPhotoView = fragmentImagePagerItemPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attaching is done explicitly, and only when
    // parent is non-null.
    View root = inflater.inflate(R.layout.fragment_image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only way to reach the throw is a missing
    // fragment_image_pager_item_photo_view.
    missingId: {
      id = R.id.fragment_image_pager_item_photo_view;
      PhotoView fragmentImagePagerItemPhotoView = rootView.findViewById(id);
      if (fragmentImagePagerItemPhotoView == null) {
        break missingId;
      }

      return new FragmentImagePagerItemBinding((LinearLayout) rootView,
          fragmentImagePagerItemPhotoView);
    }
    // Turns the id into a resource name such as the layout's own entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
