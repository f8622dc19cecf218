/*
 * Holds typed references into the activity_form_signature layout, which is rooted in a
 * RelativeLayout. The bound views are a top bar, a SignaturePad inside its container, and a
 * buttons row with clear, save and skip controls. inflate creates the tree and passes it to bind.
 * bind resolves seven child views by ID and returns an instance only if all of them are present;
 * getRoot then returns the RelativeLayout root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ActivityFormSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView clearButton;

  /**
   * saveButton and skipButton are typed as LinearLayout containers, not Button widgets, so any
   * listener set on them goes on the layout view itself.
   */
  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final RelativeLayout signatureContainer;

  /**
   * Drawing surface from the signaturepad library. bind requires it to exist in the layout.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final LinearLayout skipButton;

  @NonNull
  public final LinearLayout topBar;

  private ActivityFormSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView clearButton,
      @NonNull LinearLayout saveButton, @NonNull RelativeLayout signatureContainer,
      @NonNull SignaturePad signaturePad, @NonNull LinearLayout skipButton,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.signatureContainer = signatureContainer;
    this.signaturePad = signaturePad;
    this.skipButton = skipButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false uses the parent only for layout params. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_form_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Seven lookups run in the order of the constructor's arguments. The first null one breaks out
    // with id set to that view's ID, so a layout lacking both clear_button and top_bar reports
    // clear_button.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      LinearLayout saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signature_container;
      RelativeLayout signatureContainer = rootView.findViewById(id);
      if (signatureContainer == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.skip_button;
      LinearLayout skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityFormSignatureBinding((RelativeLayout) rootView, buttonsContainer,
          clearButton, saveButton, signatureContainer, signaturePad, skipButton, topBar);
    }
    // Reached only through a break, so the exception carries the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
