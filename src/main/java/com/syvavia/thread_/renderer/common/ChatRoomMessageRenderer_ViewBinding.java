/*
 * Sets the renderer's container field from the row and nulls it again on unbind. A second unbind
 * throws.
 */
package com.syvavia.thread_.renderer.common;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syvavia.eko.R;

/**
 * Binds the views and click handlers that ChatRoomMessageRenderer declares with ButterKnife annotations.
 */
public class ChatRoomMessageRenderer_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to record that the bindings are cleared.
   */
  private ChatRoomMessageRenderer target;

  public ChatRoomMessageRenderer_ViewBinding(final ChatRoomMessageRenderer target, View source) {
    this.target = target;

    // The lookup is optional, so a layout without message_container leaves container null.
    // Renderer code that uses it must allow for that.
    target.container = Utils.findOptionalViewAsType(source, R.id.message_container, "field 'container'", View.class);
  }

  @Override
  public void unbind() {
    ChatRoomMessageRenderer target = this.target;
    // If unbind already ran, the target is null and this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
