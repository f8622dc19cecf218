/*
 * Binds a signature item layout with a LinearLayoutCompat root containing a delete button, an
 * image view and a SignatureView, and also exposes the root as freehandItem. inflate inflates the
 * layout, attaches it by hand only on request, and calls bind, which resolves the three children
 * by ID and throws naming the first missing one. Unlike SignatureItemBinding, the delete control
 * here is typed as AppCompatImageButton, so the view at delete_signature must have that type.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;
import com.syvavia.pdf.signature.SignatureView;

public final class ShortcutSignatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton deleteSignature;

  @NonNull
  public final LinearLayoutCompat freehandItem;

  @NonNull
  public final ImageView signatureImageview;

  @NonNull
  public final SignatureView signatureView;

  private ShortcutSignatureItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton deleteSignature, @NonNull LinearLayoutCompat freehandItem,
      @NonNull ImageView signatureImageview, @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.deleteSignature = deleteSignature;
    this.freehandItem = freehandItem;
    this.signatureImageview = signatureImageview;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutSignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shortcut_signature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutSignatureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If delete_signature exists but is not an AppCompatImageButton, the assignment fails with
      // ClassCastException rather than the missing-view exception.
      id = R.id.delete_signature;
      AppCompatImageButton deleteSignature = rootView.findViewById(id);
      if (deleteSignature == null) {
        break missingId;
      }

      // freehandItem needs no lookup because it is the root itself, so this step cannot reach the
      // missing-view path and can only throw ClassCastException if the root has another type.
      LinearLayoutCompat freehandItem = (LinearLayoutCompat) rootView;

      // Lookup order is delete_signature, signature_imageview, signature_view, so id names the
      // first of these that is absent.
      id = R.id.signature_imageview;
      ImageView signatureImageview = rootView.findViewById(id);
      if (signatureImageview == null) {
        break missingId;
      }

      id = R.id.signature_view;
      SignatureView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      return new ShortcutSignatureItemBinding((LinearLayoutCompat) rootView, deleteSignature,
          freehandItem, signatureImageview, signatureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
