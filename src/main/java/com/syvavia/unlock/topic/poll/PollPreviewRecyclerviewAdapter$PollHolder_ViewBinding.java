/*
 * Wires a poll preview row: the constructor finds the row's radio button by id and stores it in
 * the holder, and unbind clears it again.
 */
package com.syvavia.unlock.topic.poll;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class PollPreviewRecyclerviewAdapter$PollHolder_ViewBinding implements Unbinder {
  private PollPreviewRecyclerviewAdapter.PollHolder target;

  public PollPreviewRecyclerviewAdapter$PollHolder_ViewBinding(PollPreviewRecyclerviewAdapter.PollHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.poll_radio_button, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PollPreviewRecyclerviewAdapter.PollHolder target = this.target;
    // The target is nulled before the field is cleared, so calling unbind a second time throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
