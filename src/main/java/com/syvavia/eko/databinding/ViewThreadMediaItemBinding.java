/*
 * Inflates or wraps the view_thread_media_item layout and exposes seven children of its
 * RelativeLayout root, typed as layouts, image views, a text view and a SquareImageView. bind
 * checks the seven ids in a fixed order and stops at the first one not found, so callers get
 * either a holder with every field set or an exception.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.SquareImageView;

public final class ViewThreadMediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout filePreview;

  @NonNull
  public final RelativeLayout footerVideo;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final SquareImageView imagePreview;

  @NonNull
  public final ImageView imgIcPreview;

  private ViewThreadMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fileImage, @NonNull TextView fileName, @NonNull LinearLayout filePreview,
      @NonNull RelativeLayout footerVideo, @NonNull RelativeLayout imageContainer,
      @NonNull SquareImageView imagePreview, @NonNull ImageView imgIcPreview) {
    this.rootView = rootView;
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.filePreview = filePreview;
    this.footerVideo = footerVideo;
    this.imageContainer = imageContainer;
    this.imagePreview = imagePreview;
    this.imgIcPreview = imgIcPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreadMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreadMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater hands back the RelativeLayout root that bind
    // casts; attaching happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_thread_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreadMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so when a break
    // fires it holds the failing id. For example, if file_image and file_name are found but
    // file_preview is absent, id is R.id.file_preview at the break and the message names that
    // entry.
    missingId: {
      id = R.id.file_image;
      ImageView fileImage = rootView.findViewById(id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_preview;
      LinearLayout filePreview = rootView.findViewById(id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.footer_video;
      RelativeLayout footerVideo = rootView.findViewById(id);
      if (footerVideo == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_preview;
      // findViewById is generic, so the result is cast to SquareImageView; a view with this id but
      // of another type throws ClassCastException rather than the missing-id error.
      SquareImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.img_ic_preview;
      ImageView imgIcPreview = rootView.findViewById(id);
      if (imgIcPreview == null) {
        break missingId;
      }

      return new ViewThreadMediaItemBinding((RelativeLayout) rootView, fileImage, fileName,
          filePreview, footerVideo, imageContainer, imagePreview, imgIcPreview);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
