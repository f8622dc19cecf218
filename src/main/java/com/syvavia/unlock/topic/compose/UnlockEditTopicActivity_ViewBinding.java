/*
 * Binds the activity's annotated view fields to views under the given root and wires four click
 * targets to its handler methods, each through a debouncing listener. The single-argument
 * constructor uses the window's decor view as the root. Every lookup is a required one, so a
 * missing or wrongly typed view fails during construction. unbind reverses the work: it nulls the
 * activity's view fields, detaches each click listener, drops the held views and then lets the
 * base binding clean up, and a second call throws.
 */
package com.syvavia.unlock.topic.compose;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;

public class UnlockEditTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; setting it to null there is how a repeated
   * unbind is detected.
   */
  private UnlockEditTopicActivity target;

  /**
   * Kept so unbind can remove the click listeners set in the constructor.
   */
  private View postButtonView;
  private View icCameraDiscoverView;
  private View composePollAddButtonView;
  private View optionBarCameraContainerView;

  public UnlockEditTopicActivity_ViewBinding(UnlockEditTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnlockEditTopicActivity_ViewBinding(
      final UnlockEditTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.photoCountTextView = Utils.findRequiredViewAsType(source, R.id.option_bar_camera_textview, "field 'photoCountTextView'", TextView.class);
    target.imagePreviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_preview_recyclerview, "field 'imagePreviewRecyclerView'", RecyclerView.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.compose_topic_title_edittext, "field 'titleEditText'", TintedEditText.class);
    target.topicContentEditText = Utils.findRequiredViewAsType(source, R.id.topic_content_edittext, "field 'topicContentEditText'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressbarContainer = Utils.findRequiredView(source, R.id.upload_progressbar_container, "field 'progressbarContainer'");
    // The post button is both a field and a click target, so it is looked up once as a plain view,
    // cast for the field, and given the listener on the same view.
    view = Utils.findRequiredView(source, R.id.post_button, "field 'postButton' and method 'didClickPostButton'");
    target.postButton = Utils.castView(view, R.id.post_button, "field 'postButton'", RelativeLayout.class);
    postButtonView = view;
    // The debouncing listener keeps a rapid second tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickPostButton();
      }
    });
    target.textCounterTextView = Utils.findRequiredViewAsType(source, R.id.textcount_textview, "field 'textCounterTextView'", TextView.class);
    target.additionalView = Utils.findRequiredViewAsType(source, R.id.additional_view, "field 'additionalView'", ConstraintLayout.class);
    target.pollRecyclerView = Utils.findRequiredViewAsType(source, R.id.compose_poll_recyclerview, "field 'pollRecyclerView'", RecyclerView.class);
    target.pollContainer = Utils.findRequiredView(source, R.id.topic_compose_poll_container, "field 'pollContainer'");
    // Views bound only for clicks are not stored on the activity, only in this class's fields.
    view = Utils.findRequiredView(source, R.id.ic_camera_discover, "method 'onCameraClick'");
    icCameraDiscoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.compose_poll_add_button, "method 'didClickAddChoice'");
    composePollAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAddChoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_bar_camera_container, "method 'didClickAddPhoto'");
    optionBarCameraContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickAddPhoto();
      }
    });
  }

  /**
   * The target is cleared first so a repeated call fails fast, and the base unbind runs last.
   */
  @Override public void unbind() {
    UnlockEditTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoCountTextView = null;
    target.imagePreviewRecyclerView = null;
    target.titleEditText = null;
    target.topicContentEditText = null;
    target.toolbar = null;
    target.progressbarContainer = null;
    target.postButton = null;
    target.textCounterTextView = null;
    target.additionalView = null;
    target.pollRecyclerView = null;
    target.pollContainer = null;

    postButtonView.setOnClickListener(null);
    postButtonView = null;
    icCameraDiscoverView.setOnClickListener(null);
    icCameraDiscoverView = null;
    composePollAddButtonView.setOnClickListener(null);
    composePollAddButtonView = null;
    optionBarCameraContainerView.setOnClickListener(null);
    optionBarCameraContainerView = null;

    super.unbind();
  }
}
