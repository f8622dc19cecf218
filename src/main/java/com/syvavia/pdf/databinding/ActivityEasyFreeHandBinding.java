/*
 * Binds the activity_easy_free_hand layout: its LinearLayoutCompat root and seven required
 * children, one of them a SignatureView. inflate builds the tree and passes it to bind. bind finds
 * the children by ID in field order and stops at the first one missing. Because the constructor is
 * private and only bind calls it, every field holds a view that was actually found under the root.
 * Callers use getRoot as the content view.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;
import com.syvavia.pdf.signature.SignatureView;

public final class ActivityEasyFreeHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed AppCompatTextView here, while ActivityFreeHandBinding types its action_clear as
   * ImageButton. Code shared by both screens can rely only on members the two types have in
   * common.
   */
  @NonNull
  public final AppCompatTextView actionClear;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final FrameLayout drawingView;

  @NonNull
  public final SignatureView inkSignatureOverlayView;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Declared as plain View, so bind accepts any widget carrying signature_baseline_view; no
   * narrower cast is checked.
   */
  @NonNull
  public final View signatureBaselineView;

  @NonNull
  public final LinearLayout signaturePanelLayout;

  /**
   * Argument order matches the order of the lookups in bind, not the order of the layout.
   */
  private ActivityEasyFreeHandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actionClear, @NonNull LinearLayout bottomToolbar,
      @NonNull FrameLayout drawingView, @NonNull SignatureView inkSignatureOverlayView,
      @NonNull RelativeLayout parentLayout, @NonNull View signatureBaselineView,
      @NonNull LinearLayout signaturePanelLayout) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.bottomToolbar = bottomToolbar;
    this.drawingView = drawingView;
    this.inkSignatureOverlayView = inkSignatureOverlayView;
    this.parentLayout = parentLayout;
    this.signatureBaselineView = signatureBaselineView;
    this.signaturePanelLayout = signaturePanelLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view whose root layout attributes were not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyFreeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching happens below, so bind always
    // receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_easy_free_hand, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyFreeHandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break carries the failing ID out of the block. If
    // parent_layout is missing, the first four lookups have passed and signature_baseline_view and
    // signature_panel_layout are never searched.
    missingId: {
      id = R.id.action_clear;
      AppCompatTextView actionClear = rootView.findViewById(id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.drawing_view;
      FrameLayout drawingView = rootView.findViewById(id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.ink_signature_overlay_view;
      SignatureView inkSignatureOverlayView = rootView.findViewById(id);
      if (inkSignatureOverlayView == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.signature_baseline_view;
      View signatureBaselineView = rootView.findViewById(id);
      if (signatureBaselineView == null) {
        break missingId;
      }

      id = R.id.signature_panel_layout;
      LinearLayout signaturePanelLayout = rootView.findViewById(id);
      if (signaturePanelLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat, which the field
      // checks above do not catch.
      return new ActivityEasyFreeHandBinding((LinearLayoutCompat) rootView, actionClear,
          bottomToolbar, drawingView, inkSignatureOverlayView, parentLayout, signatureBaselineView,
          signaturePanelLayout);
    }
    // Only reached through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
