/*
 * Binds the image preview layout: a TintedEditText caption field and a PhotoView under a
 * RelativeLayout root. Both inflate overloads lead to bind. bind looks up the caption field and
 * then the image. It builds the binding only if both exist and otherwise throws, naming the first
 * ID it failed to find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TintedEditText captionEdittext;

  @NonNull
  public final PhotoView imageview;

  private FragmentImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TintedEditText captionEdittext, @NonNull PhotoView imageview) {
    this.rootView = rootView;
    this.captionEdittext = captionEdittext;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that the inflater returns the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups stop at the first failure. If both views are missing, only caption_edittext is
      // reported, because the image lookup never runs.
      id = R.id.caption_edittext;
      TintedEditText captionEdittext = rootView.findViewById(id);
      if (captionEdittext == null) {
        break missingId;
      }

      id = R.id.imageview;
      PhotoView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both children are found, so a wrong root type
      // shows up as ClassCastException, not as a missing ID.
      return new FragmentImagePreviewBinding((RelativeLayout) rootView, captionEdittext, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
