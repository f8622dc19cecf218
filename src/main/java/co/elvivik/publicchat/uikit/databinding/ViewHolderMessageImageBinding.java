/*
 * Binds the message image layout, which exposes a single image view. It is used both on its own
 * through inflate and, from ViewHolderMessageReceivedImageBinding.bind, on an included view that
 * already sits inside a larger row.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderMessageImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewHolderMessageImageImageView;

  private ViewHolderMessageImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderMessageImageImageView) {
    this.rootView = rootView;
    this.viewHolderMessageImageImageView = viewHolderMessageImageImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessageImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If the lookup below fails, control breaks out to the throw after this block.
    missingId: {
      id = R.id.view_holder_message_image_image_view;
      // When this layout is included elsewhere, rootView is the included root, so the search
      // covers only that subtree.
      AppCompatImageView viewHolderMessageImageImageView = rootView.findViewById(id);
      if (viewHolderMessageImageImageView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, so an include whose top view is another type fails
      // here.
      return new ViewHolderMessageImageBinding((RelativeLayout) rootView,
          viewHolderMessageImageImageView);
    }
    // A missing image view surfaces here, including when a received image row is bound, since that
    // bind calls this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
