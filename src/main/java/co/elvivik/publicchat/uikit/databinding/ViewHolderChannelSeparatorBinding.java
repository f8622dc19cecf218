/*
 * Wraps the view_holder_channel_separator layout, whose root must be a RelativeLayout, and exposes
 * its single image view as a final field. Both inflate overloads end in bind, which looks that
 * child up by id and either builds the wrapper or throws a NullPointerException that names the id
 * it could not find.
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

public final class ViewHolderChannelSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewHolderChannelSeparatorFakeImageView;

  private ViewHolderChannelSeparatorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewHolderChannelSeparatorFakeImageView) {
    this.rootView = rootView;
    this.viewHolderChannelSeparatorFakeImageView = viewHolderChannelSeparatorFakeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChannelSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChannelSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // done by hand below, so root stays the inflated view rather than the parent that inflate
    // returns when asked to attach.
    View root = inflater.inflate(R.layout.view_holder_channel_separator, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChannelSeparatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.view_holder_channel_separator_fake_image_view;
      AppCompatImageView viewHolderChannelSeparatorFakeImageView = rootView.findViewById(id);
      if (viewHolderChannelSeparatorFakeImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // the child was found.
      return new ViewHolderChannelSeparatorBinding((RelativeLayout) rootView,
          viewHolderChannelSeparatorFakeImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
