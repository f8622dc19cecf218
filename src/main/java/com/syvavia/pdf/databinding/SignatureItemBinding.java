/*
 * Binds a signature item layout with a LinearLayoutCompat root holding a delete control, an image
 * view and a SignatureView, and also exposes the root as freehandItem. inflate inflates the
 * layout, attaches it by hand only when asked, and delegates to bind, which finds the three
 * children by ID. ShortcutSignatureItemBinding uses the same IDs, but here delete_signature is
 * typed as AppCompatTextView, so each binding works only with a layout whose view at that ID
 * matches its type.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;
import com.syvavia.pdf.signature.SignatureView;

public final class SignatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deleteSignature;

  @NonNull
  public final LinearLayoutCompat freehandItem;

  @NonNull
  public final ImageView signatureImageview;

  @NonNull
  public final SignatureView signatureView;

  private SignatureItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deleteSignature, @NonNull LinearLayoutCompat freehandItem,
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
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the return value this layout's root, which bind
    // needs; addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.signature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup; for example, if signature_imageview is missing, the labeled
      // block is left with id equal to R.id.signature_imageview and the exception names that
      // resource.
      id = R.id.delete_signature;
      AppCompatTextView deleteSignature = rootView.findViewById(id);
      if (deleteSignature == null) {
        break missingId;
      }

      LinearLayoutCompat freehandItem = (LinearLayoutCompat) rootView;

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

      return new SignatureItemBinding((LinearLayoutCompat) rootView, deleteSignature, freehandItem,
          signatureImageview, signatureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
