/*
 * Adds the deleted-text field to the received-message binding. The constructor lets the superclass
 * bind the inherited views first. unbind clears this class's field before super.unbind releases
 * the rest.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer_ViewBinding;

public class DeletedRenderer_ViewBinding extends ReceivedMessageRenderer_ViewBinding {
  private DeletedRenderer target;

  public DeletedRenderer_ViewBinding(DeletedRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.deletedText = Utils.findRequiredViewAsType(source, R.id.deleted_text, "field 'deletedText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeletedRenderer target = this.target;
    // Throws on a second call before super.unbind runs, so inherited bindings are never cleared
    // twice through this class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deletedText = null;

    super.unbind();
  }
}
