/*
 * Connects a GalleryHolder to the views inside its item layout. It looks up the preview image,
 * delete button, container and progress bar by id and stores them in the holder's fields. It also
 * routes clicks on the preview and the delete button to the holder's handlers. unbind undoes this
 * once, nulling the holder fields and detaching both click listeners.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;
import com.syvavia.eko.views.TintedProgressBar;

public class TaskAddImageRecyclerviewAdapter$GalleryHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TaskAddImageRecyclerviewAdapter.GalleryHolder target;

  /**
   * Kept only so unbind can remove the click listener from the preview view.
   */
  private View imagePreviewView;

  private View deleteButtonView;

  @UiThread
  public TaskAddImageRecyclerviewAdapter$GalleryHolder_ViewBinding(final TaskAddImageRecyclerviewAdapter.GalleryHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_preview, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.image_preview, "field 'imageView'", RoundedSquareImageView.class);
    imagePreviewView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap reaches
    // onImageClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete_button, "field 'deleteButton' and method 'onDeleteButtonClick'");
    target.deleteButton = Utils.castView(view, R.id.image_delete_button, "field 'deleteButton'", ImageView.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonClick();
      }
    });
    // The container id comes from the com.syvavia.pdf R class, unlike the other three ids.
    target.container = Utils.findRequiredViewAsType(source, com.syvavia.pdf.R.id.container, "field 'container'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'progressBar'", TintedProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAddImageRecyclerviewAdapter.GalleryHolder target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.deleteButton = null;
    target.container = null;
    target.progressBar = null;

    // Listeners are cleared so the views no longer hold anonymous listeners that reference the
    // holder.
    imagePreviewView.setOnClickListener(null);
    imagePreviewView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
