/*
 * Inflates or wraps the activity_form_preview layout and exposes the form preview view, a next
 * label, a send container, a progress bar and a toolbar binding over a RelativeLayout root. bind
 * resolves the five ids in that order, wrapping the toolbar last, and builds the object only when
 * all of them match. A missing view ends the lookup with a NullPointerException naming its id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormPreviewView;

public final class ActivityFormPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FormPreviewView formPreview;

  /**
   * A TextView here, so the view under the ascender package's next id must be a TextView in this
   * layout.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout send;

  @NonNull
  public final ProgressBar submitProgressbar;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityFormPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FormPreviewView formPreview, @NonNull TextView next, @NonNull FrameLayout send,
      @NonNull ProgressBar submitProgressbar, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.formPreview = formPreview;
    this.next = next;
    this.send = send;
    this.submitProgressbar = submitProgressbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.form_preview;
      FormPreviewView formPreview = rootView.findViewById(id);
      if (formPreview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.next;
      // The generic lookup casts to TextView; a view of another class under this id raises
      // ClassCastException instead of taking the missing-view path.
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.send;
      FrameLayout send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit_progressbar;
      ProgressBar submitProgressbar = rootView.findViewById(id);
      if (submitProgressbar == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped after its null check, so the nested bind receives a view that was found.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // The cast requires a RelativeLayout root.
      return new ActivityFormPreviewBinding((RelativeLayout) rootView, formPreview, next, send,
          submitProgressbar, binding_toolbar);
    }
    // If submit_progressbar and the toolbar are both missing, id stops at submit_progressbar, so
    // only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
