/*
 * Finds the activity's views under the given root, assigns them to its fields, and wires click
 * listeners on the post button and the camera option bar to didClickPost and didClickAddPhoto. The
 * one-argument constructor uses the window's decor view as the root. unbind clears those fields
 * and listeners and then calls the base binding's unbind. A second unbind call throws, because
 * target is already null.
 */
package com.syvavia.unlock.topic.compose;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.workflow.R;

public class ComposeCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind checks it to catch a second call.
   */
  private ComposeCommentActivity target;

  /**
   * Kept so that unbind can remove the post button's click listener.
   */
  private View viewCommentPostButton;

  private View viewOptionBarCameraContainer;

  public ComposeCommentActivity_ViewBinding(ComposeCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComposeCommentActivity_ViewBinding(final ComposeCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.tintedEditText, "field 'commentEditText'", EditText.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.comment_post_button, "field 'postButton' and method 'didClickPost'");
    target.postButton = Utils.castView(view, com.syvavia.eko.R.id.comment_post_button, "field 'postButton'", RelativeLayout.class);
    viewCommentPostButton = view;
    // The debouncing listener ignores clicks that follow too closely on a handled one, so a double
    // tap runs didClickPost once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickPost();
      }
    });
    target.imagePreviewRecyclerView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.comment_image_recyclerview, "field 'imagePreviewRecyclerView'", RecyclerView.class);
    target.photoCountTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.option_bar_camera_textview, "field 'photoCountTextView'", TextView.class);
    target.progressbarContainer = Utils.findRequiredView(source, com.syvavia.eko.R.id.upload_progressbar_container, "field 'progressbarContainer'");
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.option_bar_camera_container, "method 'didClickAddPhoto'");
    viewOptionBarCameraContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAddPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    ComposeCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail straight away.
    this.target = null;

    target.toolbar = null;
    target.commentEditText = null;
    target.postButton = null;
    target.imagePreviewRecyclerView = null;
    target.photoCountTextView = null;
    target.progressbarContainer = null;

    // Removing the listeners means these views no longer hold references to the activity.
    viewCommentPostButton.setOnClickListener(null);
    viewCommentPostButton = null;
    viewOptionBarCameraContainer.setOnClickListener(null);
    viewOptionBarCameraContainer = null;

    super.unbind();
  }
}
