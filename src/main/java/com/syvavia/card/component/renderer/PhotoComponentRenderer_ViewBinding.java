/*
 * Connects a PhotoComponentRenderer to the views inside a source view. The constructor looks up
 * each required view by id, stores it in the renderer's fields, and attaches click listeners that
 * call the renderer's handler methods. The four clickable views are also kept in this binding's
 * own fields, so unbind can later remove their listeners. unbind may run only once: it clears the
 * renderer's view fields, then detaches and drops each listener.
 */
package com.syvavia.card.component.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class PhotoComponentRenderer_ViewBinding implements Unbinder {
  private PhotoComponentRenderer target;

  private View photoImageView;

  private View clearImageView;

  private View uploadProgressView;

  private View retryTextView;

  public PhotoComponentRenderer_ViewBinding(final PhotoComponentRenderer target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, the lookup fails with an error that quotes this
    // description. The view therefore needs to exist in the layout.
    view = Utils.findRequiredView(source, R.id.photo_component_imageview, "field 'imageView' and method 'onPhotoClick'");
    target.imageView = Utils.castView(view, R.id.photo_component_imageview, "field 'imageView'", ImageView.class);
    photoImageView = view;
    // A debouncing listener drops a second click that comes in too quickly, so one tap runs
    // onPhotoClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    target.uploadProgressContainer = Utils.findRequiredView(source, R.id.photo_component_upload_progressbar_container, "field 'uploadProgressContainer'");
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.view_upload_progress_circular_progress, "field 'circularProgress'", CircularProgressBar.class);
    target.percentText = Utils.findRequiredViewAsType(source, R.id.view_upload_progress_percent, "field 'percentText'", TextView.class);
    target.uploadErrorContainer = Utils.findRequiredView(source, R.id.photo_component_upload_failed_view, "field 'uploadErrorContainer'");
    view = Utils.findRequiredView(source, R.id.text_component_clear_imageview, "field 'deleteView' and method 'onClearClick'");
    target.deleteView = view;
    clearImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    target.gradientView = Utils.findRequiredView(source, R.id.photo_component_gradient_view, "field 'gradientView'");
    // The progress view and retry text are bound only for their click handlers and are never
    // stored on the renderer. The fields here are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.view_upload_progress, "method 'onUploadCancel'");
    uploadProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_component_retry_text, "method 'onRetryClick'");
    retryTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoComponentRenderer target = this.target;
    // A second unbind throws instead of quietly running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.uploadProgressContainer = null;
    target.circularProgress = null;
    target.percentText = null;
    target.uploadErrorContainer = null;
    target.deleteView = null;
    target.gradientView = null;

    // Each anonymous listener holds the renderer, so clearing it stops these views from keeping
    // the renderer alive.
    photoImageView.setOnClickListener(null);
    photoImageView = null;
    clearImageView.setOnClickListener(null);
    clearImageView = null;
    uploadProgressView.setOnClickListener(null);
    uploadProgressView = null;
    retryTextView.setOnClickListener(null);
    retryTextView = null;
  }
}
