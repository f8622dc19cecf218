/*
 * Connects a FileComponentRenderer's bound fields to the views in its layout and wires three click
 * handlers, for retry, the file container and the delete icon. The constructor looks up each
 * required view by id and assigns it to the renderer, and unbind clears those fields and detaches
 * the listeners. unbind may run only once, and a second call throws.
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

public class FileComponentRenderer_ViewBinding implements Unbinder {
  private FileComponentRenderer target;

  private View view7f080177;

  private View view7f080175;

  private View view7f080176;

  public FileComponentRenderer_ViewBinding(final FileComponentRenderer target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class and fails with the description string if
    // the id is missing or the type does not match.
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.view_upload_progress_circular_progress_small, "field 'circularProgress'", CircularProgressBar.class);
    target.errorImageView = Utils.findRequiredView(source, R.id.file_component_upload_error_imageview, "field 'errorImageView'");
    view = Utils.findRequiredView(source, R.id.file_component_retry_imageview, "field 'retryImageView' and method 'onRetryClick'");
    target.retryImageView = view;
    view7f080177 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap does not retry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    target.uploadProgressContainer = Utils.findRequiredView(source, R.id.file_component_upload_progressbar_container, "field 'uploadProgressContainer'");
    // The view is kept both in the renderer's field and in view7f080175, so unbind can still
    // remove its listener after the renderer's field is cleared.
    view = Utils.findRequiredView(source, R.id.file_component_container, "field 'fileContainer' and method 'onFileClick'");
    target.fileContainer = view;
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileClick();
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.file_component_name_textview, "field 'nameTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.file_component_status_textview, "field 'statusTextView'", TextView.class);
    target.fileIcon = Utils.findRequiredViewAsType(source, R.id.file_component_file_imageview, "field 'fileIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.file_component_clear_imageview, "field 'deleteView' and method 'onClearClick'");
    target.deleteView = view;
    view7f080176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is set to null before the renderer's fields are
    // cleared.
    FileComponentRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProgress = null;
    target.errorImageView = null;
    target.retryImageView = null;
    target.uploadProgressContainer = null;
    target.fileContainer = null;
    target.nameTextView = null;
    target.statusTextView = null;
    target.fileIcon = null;
    target.deleteView = null;

    // Listeners are removed through the binding's own references, which still point at the views
    // after the renderer's fields are set to null.
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
  }
}
