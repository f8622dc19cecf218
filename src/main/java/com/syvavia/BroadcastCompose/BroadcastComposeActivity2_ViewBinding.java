/*
 * Binds the views of BroadcastComposeActivity2's layout into the activity's fields and attaches
 * its click handlers, and unbind undoes all of it. The constructor runs the base binding first,
 * then looks up each view by id under the source view, casts it where a typed field needs it and
 * stores it on the target. For each clickable view it also keeps a reference of its own, so unbind
 * can detach the listeners after the target's fields are cleared. unbind may run only once,
 * because a second call throws.
 */
package com.syvavia.BroadcastCompose;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

import org.apmem.tools.layouts.FlowLayout;

public class BroadcastComposeActivity2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already cleared.
   */
  private BroadcastComposeActivity2 target;

  /**
   * These view references are separate from the target's fields so listeners can still be detached
   * after those fields are nulled.
   */
  private View viewCameraImageView;

  private View viewFilmImageView;

  private View viewPostButton;

  private View viewImageDeleteButton;

  public BroadcastComposeActivity2_ViewBinding(BroadcastComposeActivity2 target) {
    // With no source given, the whole window hierarchy under the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BroadcastComposeActivity2_ViewBinding(final BroadcastComposeActivity2 target, View source) {
    // The base binding runs first, so its views are bound before the ones below.
    super(target, source);

    this.target = target;

    View view;
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.selectedUsers, "field 'flowLayout'", FlowLayout.class);
    target.composeBar = Utils.findRequiredViewAsType(source, R.id.composeBar, "field 'composeBar'", EditText.class);
    // A required lookup fails here with this description if the layout lacks the id, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.camera_imageview, "field 'cameraImageView' and method 'didClickAddPhoto'");
    target.cameraImageView = Utils.castView(view, R.id.camera_imageview, "field 'cameraImageView'", ImageView.class);
    viewCameraImageView = view;
    // The debouncing listener drops rapid repeat taps, so the photo picker is not opened twice
    // from one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAddPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.film_imageview, "field 'filmImageView' and method 'didClickAddFilm'");
    target.filmImageView = Utils.castView(view, R.id.film_imageview, "field 'filmImageView'", ImageView.class);
    viewFilmImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAddFilm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_button, "field 'postButton' and method 'didClickSend'");
    // The post button is kept as a plain View, so no cast is needed.
    target.postButton = view;
    viewPostButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickSend();
      }
    });
    target.previewContainer = Utils.findRequiredView(source, R.id.preview_container, "field 'previewContainer'");
    target.previewImageView = Utils.findRequiredViewAsType(source, R.id.preview_imageview, "field 'previewImageView'", ImageView.class);
    target.iconPreviewImageview = Utils.findRequiredViewAsType(source, R.id.icon_preview_imageview, "field 'iconPreviewImageview'", ImageView.class);
    target.fileNameTextView = Utils.findRequiredViewAsType(source, R.id.file_name_textview, "field 'fileNameTextView'", TextView.class);
    target.imageProgressBar = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'imageProgressBar'", TintedProgressBar.class);
    // The delete button has only a method binding, so the target gets no field and this reference
    // is the only one kept.
    view = Utils.findRequiredView(source, R.id.image_delete_button, "method 'didClickRemovePhoto'");
    viewImageDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickRemovePhoto();
      }
    });
  }

  @Override
  public void unbind() {
    BroadcastComposeActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, so a repeated call hits the guard above.
    this.target = null;

    target.flowLayout = null;
    target.composeBar = null;
    target.cameraImageView = null;
    target.filmImageView = null;
    target.postButton = null;
    target.previewContainer = null;
    target.previewImageView = null;
    target.iconPreviewImageview = null;
    target.fileNameTextView = null;
    target.imageProgressBar = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    viewCameraImageView.setOnClickListener(null);
    viewCameraImageView = null;
    viewFilmImageView.setOnClickListener(null);
    viewFilmImageView = null;
    viewPostButton.setOnClickListener(null);
    viewPostButton = null;
    viewImageDeleteButton.setOnClickListener(null);
    viewImageDeleteButton = null;

    // The base bindings are released last, in the reverse order of binding.
    super.unbind();
  }
}
