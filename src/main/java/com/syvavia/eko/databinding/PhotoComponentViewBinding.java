/*
 * Binds the photo component layout by finding each of its six named children once and keeping
 * them, plus the root, in final fields. bind builds the holder only when every lookup succeeds;
 * otherwise it throws, naming the first absent view. Callers obtain a holder through an inflate
 * overload or by passing an already inflated root to bind.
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

public final class PhotoComponentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. photoComponentParentView refers to the same object, since bind fills both
   * from the one root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout photoComponentGradientView;

  @NonNull
  public final ImageView photoComponentImageview;

  @NonNull
  public final RelativeLayout photoComponentParentView;

  @NonNull
  public final TextView photoComponentRetryText;

  @NonNull
  public final LinearLayout photoComponentUploadFailedView;

  @NonNull
  public final LinearLayout photoComponentUploadProgressbarContainer;

  @NonNull
  public final ImageView textComponentClearImageview;

  private PhotoComponentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout photoComponentGradientView,
      @NonNull ImageView photoComponentImageview,
      @NonNull RelativeLayout photoComponentParentView, @NonNull TextView photoComponentRetryText,
      @NonNull LinearLayout photoComponentUploadFailedView,
      @NonNull LinearLayout photoComponentUploadProgressbarContainer,
      @NonNull ImageView textComponentClearImageview) {
    this.rootView = rootView;
    this.photoComponentGradientView = photoComponentGradientView;
    this.photoComponentImageview = photoComponentImageview;
    this.photoComponentParentView = photoComponentParentView;
    this.photoComponentRetryText = photoComponentRetryText;
    this.photoComponentUploadFailedView = photoComponentUploadFailedView;
    this.photoComponentUploadProgressbarContainer = photoComponentUploadProgressbarContainer;
    this.textComponentClearImageview = textComponentClearImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below. That way bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.photo_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoComponentViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the labeled block names exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.photo_component_gradient_view;
      RelativeLayout photoComponentGradientView = rootView.findViewById(id);
      if (photoComponentGradientView == null) {
        break missingId;
      }

      id = R.id.photo_component_imageview;
      ImageView photoComponentImageview = rootView.findViewById(id);
      if (photoComponentImageview == null) {
        break missingId;
      }

      // The root itself is the parent view, so no lookup is needed. Because the cast sits between
      // the lookups, a wrong root type is only noticed after the first two children are found.
      RelativeLayout photoComponentParentView = (RelativeLayout) rootView;

      id = R.id.photo_component_retry_text;
      TextView photoComponentRetryText = rootView.findViewById(id);
      if (photoComponentRetryText == null) {
        break missingId;
      }

      id = R.id.photo_component_upload_failed_view;
      LinearLayout photoComponentUploadFailedView = rootView.findViewById(id);
      if (photoComponentUploadFailedView == null) {
        break missingId;
      }

      id = R.id.photo_component_upload_progressbar_container;
      LinearLayout photoComponentUploadProgressbarContainer = rootView.findViewById(id);
      if (photoComponentUploadProgressbarContainer == null) {
        break missingId;
      }

      id = R.id.text_component_clear_imageview;
      ImageView textComponentClearImageview = rootView.findViewById(id);
      if (textComponentClearImageview == null) {
        break missingId;
      }

      // Control reaches this point only after all six lookups returned views, so no field of the
      // holder can be null.
      return new PhotoComponentViewBinding((RelativeLayout) rootView, photoComponentGradientView,
          photoComponentImageview, photoComponentParentView, photoComponentRetryText,
          photoComponentUploadFailedView, photoComponentUploadProgressbarContainer,
          textComponentClearImageview);
    }
    // Example: if the retry text is absent, id holds R.id.photo_component_retry_text and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
