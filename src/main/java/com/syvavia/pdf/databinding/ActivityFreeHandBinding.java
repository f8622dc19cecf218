/*
 * Binds the activity_free_hand layout: a LinearLayoutCompat root and twelve required children,
 * among them a SignatureView, a SeekBar named inkWidth and four colour RadioButtons. inflate
 * builds the tree and calls bind. bind looks up each child by ID in field order, stops at the
 * first one missing and reports it by resource name. Only a complete set reaches the private
 * constructor, so no field of an instance is null. Callers set getRoot as the content view and
 * wire listeners through the public fields.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;
import com.syvavia.pdf.signature.SignatureView;

public final class ActivityFreeHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An ImageButton in this layout, unlike the AppCompatTextView under the same ID in
   * ActivityEasyFreeHandBinding. Casting this field to the other binding's type would fail.
   */
  @NonNull
  public final ImageButton actionClear;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final FrameLayout drawingView;

  @NonNull
  public final SignatureView inkSignatureOverlayView;

  /**
   * SeekBar found under ink_width; nothing here sets its range or listener, so callers must
   * configure it after binding.
   */
  @NonNull
  public final SeekBar inkWidth;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Each of the four colour buttons is looked up separately, and the binding does not group them.
   * How they are tied together, for example in a RadioGroup, depends on the layout, not on this
   * class.
   */
  @NonNull
  public final RadioButton radioBlack;

  @NonNull
  public final RadioButton radioBlue;

  @NonNull
  public final RadioButton radioGreen;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final View signatureBaselineView;

  @NonNull
  public final LinearLayout signaturePanelLayout;

  /**
   * Parameters follow the lookup order in bind; keeping the two in step matters when a view is
   * added, since every parameter has the same few types.
   */
  private ActivityFreeHandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton actionClear, @NonNull LinearLayout bottomToolbar,
      @NonNull FrameLayout drawingView, @NonNull SignatureView inkSignatureOverlayView,
      @NonNull SeekBar inkWidth, @NonNull RelativeLayout parentLayout,
      @NonNull RadioButton radioBlack, @NonNull RadioButton radioBlue,
      @NonNull RadioButton radioGreen, @NonNull RadioButton radioRed,
      @NonNull View signatureBaselineView, @NonNull LinearLayout signaturePanelLayout) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.bottomToolbar = bottomToolbar;
    this.drawingView = drawingView;
    this.inkSignatureOverlayView = inkSignatureOverlayView;
    this.inkWidth = inkWidth;
    this.parentLayout = parentLayout;
    this.radioBlack = radioBlack;
    this.radioBlue = radioBlue;
    this.radioGreen = radioGreen;
    this.radioRed = radioRed;
    this.signatureBaselineView = signatureBaselineView;
    this.signaturePanelLayout = signaturePanelLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent to take layout parameters from and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself, which bind needs for its cast. A
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_free_hand, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeHandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and write their ID to id first, so a break reports the first
    // missing child. For example, with radio_green absent, radio_black and radio_blue succeed, id
    // holds radio_green, and radio_red and the last two are never searched.
    missingId: {
      id = R.id.action_clear;
      ImageButton actionClear = rootView.findViewById(id);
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

      id = R.id.ink_width;
      SeekBar inkWidth = rootView.findViewById(id);
      if (inkWidth == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.radio_black;
      RadioButton radioBlack = rootView.findViewById(id);
      if (radioBlack == null) {
        break missingId;
      }

      id = R.id.radio_blue;
      RadioButton radioBlue = rootView.findViewById(id);
      if (radioBlue == null) {
        break missingId;
      }

      id = R.id.radio_green;
      RadioButton radioGreen = rootView.findViewById(id);
      if (radioGreen == null) {
        break missingId;
      }

      id = R.id.radio_red;
      RadioButton radioRed = rootView.findViewById(id);
      if (radioRed == null) {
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

      // The cast throws ClassCastException for a root that is not a LinearLayoutCompat, after all
      // twelve lookups have already succeeded.
      return new ActivityFreeHandBinding((LinearLayoutCompat) rootView, actionClear, bottomToolbar,
          drawingView, inkSignatureOverlayView, inkWidth, parentLayout, radioBlack, radioBlue,
          radioGreen, radioRed, signatureBaselineView, signaturePanelLayout);
    }
    // Only reachable through a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
