/*
 * Gives typed access to the views of the media post gallery layout under a RelativeLayout root: a
 * recycler list, a circular progress indicator, an error frame, and an empty-state scroll view
 * with its image and text. inflate creates the layout and passes its root to bind. bind finds the
 * six views by id in a fixed order and throws a NullPointerException that names the first id it
 * cannot find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AmityFragmentMediaPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView postGalleryEmptyImageview;

  @NonNull
  public final TextView postGalleryEmptyTextview;

  @NonNull
  public final ScrollView postGalleryEmptyView;

  @NonNull
  public final FrameLayout postGalleryErrorView;

  @NonNull
  public final CircularProgressIndicator postGalleryProgressBar;

  @NonNull
  public final RecyclerView postGalleryRecyclerview;

  /**
   * Private, so only bind can build an instance, and only after all six views were found.
   */
  private AmityFragmentMediaPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView postGalleryEmptyImageview, @NonNull TextView postGalleryEmptyTextview,
      @NonNull ScrollView postGalleryEmptyView, @NonNull FrameLayout postGalleryErrorView,
      @NonNull CircularProgressIndicator postGalleryProgressBar,
      @NonNull RecyclerView postGalleryRecyclerview) {
    this.rootView = rootView;
    this.postGalleryEmptyImageview = postGalleryEmptyImageview;
    this.postGalleryEmptyTextview = postGalleryEmptyTextview;
    this.postGalleryEmptyView = postGalleryEmptyView;
    this.postGalleryErrorView = postGalleryErrorView;
    this.postGalleryProgressBar = postGalleryProgressBar;
    this.postGalleryRecyclerview = postGalleryRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root itself. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.amity_fragment_media_post, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentMediaPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the error path, while id holds the
    // lookup that failed.
    missingId: {
      id = R.id.post_gallery_empty_imageview;
      ImageView postGalleryEmptyImageview = rootView.findViewById(id);
      if (postGalleryEmptyImageview == null) {
        break missingId;
      }

      id = R.id.post_gallery_empty_textview;
      TextView postGalleryEmptyTextview = rootView.findViewById(id);
      if (postGalleryEmptyTextview == null) {
        break missingId;
      }

      id = R.id.post_gallery_empty_view;
      ScrollView postGalleryEmptyView = rootView.findViewById(id);
      if (postGalleryEmptyView == null) {
        break missingId;
      }

      id = R.id.post_gallery_error_view;
      FrameLayout postGalleryErrorView = rootView.findViewById(id);
      if (postGalleryErrorView == null) {
        break missingId;
      }

      id = R.id.post_gallery_progress_bar;
      CircularProgressIndicator postGalleryProgressBar = rootView.findViewById(id);
      if (postGalleryProgressBar == null) {
        break missingId;
      }

      id = R.id.post_gallery_recyclerview;
      RecyclerView postGalleryRecyclerview = rootView.findViewById(id);
      if (postGalleryRecyclerview == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root cast assumes the layout's top element is a
      // RelativeLayout.
      return new AmityFragmentMediaPostBinding((RelativeLayout) rootView, postGalleryEmptyImageview,
          postGalleryEmptyTextview, postGalleryEmptyView, postGalleryErrorView,
          postGalleryProgressBar, postGalleryRecyclerview);
    }
    // Converts the failing numeric id into its resource name, such as
    // package:id/post_gallery_error_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
