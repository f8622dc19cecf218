/*
 * Wraps the activity_digital_signature layout so callers reach its six named children through
 * fields instead of repeated lookups. Either inflate creates the layout and passes it to bind, or
 * bind is called directly on a tree that is already inflated. bind finds each child by ID, in
 * field order, and only then calls the private constructor, so every field of an instance it
 * returns is non-null. A missing child, or a root that is not a LinearLayoutCompat, ends in an
 * exception rather than a partly filled binding.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;
import com.syvavia.pdf.document.PDSViewPager;

public final class ActivityDigitalSignatureBinding implements ViewBinding {
  /**
   * The cast in bind fixes this field's type, so getRoot can return LinearLayoutCompat without a
   * further cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout docViewer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout pageNumberOverlay;

  @NonNull
  public final TextView pageNumberTextview;

  @NonNull
  public final ProgressBar savingProgress;

  @NonNull
  public final PDSViewPager viewpager;

  /**
   * Private, so bind is the only way in, and its null checks cover every argument passed here.
   */
  private ActivityDigitalSignatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout docViewer, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout pageNumberOverlay, @NonNull TextView pageNumberTextview,
      @NonNull ProgressBar savingProgress, @NonNull PDSViewPager viewpager) {
    this.rootView = rootView;
    this.docViewer = docViewer;
    this.frameContainer = frameContainer;
    this.pageNumberOverlay = pageNumberOverlay;
    this.pageNumberTextview = pageNumberTextview;
    this.savingProgress = savingProgress;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have nothing to resolve against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets a given parent still supply layout parameters
    // for the root, while inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_digital_signature, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the null check, so after a break id names exactly the
    // first missing view. For example, if frame_container is absent, doc_viewer passes,
    // frame_container is the one reported, and the later four are never searched.
    missingId: {
      id = R.id.doc_viewer;
      RelativeLayout docViewer = rootView.findViewById(id);
      if (docViewer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.page_number_overlay;
      LinearLayout pageNumberOverlay = rootView.findViewById(id);
      if (pageNumberOverlay == null) {
        break missingId;
      }

      id = R.id.page_number_textview;
      TextView pageNumberTextview = rootView.findViewById(id);
      if (pageNumberTextview == null) {
        break missingId;
      }

      id = R.id.saving_progress;
      ProgressBar savingProgress = rootView.findViewById(id);
      if (savingProgress == null) {
        break missingId;
      }

      id = R.id.viewpager;
      PDSViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat, even if all six
      // children were found.
      return new ActivityDigitalSignatureBinding((LinearLayoutCompat) rootView, docViewer,
          frameContainer, pageNumberOverlay, pageNumberTextview, savingProgress, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
