/*
 * Binds a SentFileRenderer to its layout on top of the base sent-message binding. Two views take
 * input. The bubble's debounced tap calls onClick and its long press returns onLongClick. The file
 * action view, stored as fileIcon, calls onCancel when tapped. The name, size, description,
 * message container and icon are stored as plain fields. unbind nulls each field, detaches every
 * listener it set and then clears the base bindings.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

/**
 * Binds the views and handlers that SentFileRenderer declares with ButterKnife annotations.
 */
public class SentFileRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentFileRenderer target;

  private View viewBubble;

  /**
   * Holds the file action view so unbind can remove its onCancel listener.
   */
  private View viewFileAction;

  public SentFileRenderer_ViewBinding(final SentFileRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.bubbleMessage = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.bubble_message, "field 'bubbleMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.bubble, "field 'bubble', method 'onLongClick', method 'onClick'");
    target.bubble = Utils.castView(view, com.syvavia.eko.R.id.bubble, "field 'bubble'", RelativeLayout.class);
    viewBubble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The renderer's result decides whether the long press is consumed; when it is true, the click
    // listener above does not run.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
    target.fileName = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.file_name, "field 'fileName'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.file_size, "field 'fileSize'", TextView.class);
    target.fileDescription = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.file_description, "field 'fileDescription'", LinearLayout.class);
    // The file_action id is stored under the field name fileIcon, and a tap on it runs the
    // renderer's onCancel rather than onClick.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.file_action, "field 'fileIcon', method 'onCancel'");
    target.fileIcon = Utils.castView(view, com.syvavia.eko.R.id.file_action, "field 'fileIcon'", TextView.class);
    viewFileAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, com.syvavia.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SentFileRenderer target = this.target;
    // Calling unbind again throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubbleMessage = null;
    target.bubble = null;
    target.fileName = null;
    target.fileSize = null;
    target.fileDescription = null;
    target.fileIcon = null;
    target.icon = null;
    viewBubble.setOnClickListener(null);
    viewBubble.setOnLongClickListener(null);
    viewBubble = null;
    viewFileAction.setOnClickListener(null);
    viewFileAction = null;

    super.unbind();
  }
}
