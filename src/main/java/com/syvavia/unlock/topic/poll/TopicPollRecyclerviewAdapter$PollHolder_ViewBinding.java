/*
 * Links a voting row's radio button to its holder: the constructor looks it up by id in the row
 * view and stores it, and unbind sets it back to null.
 */
package com.syvavia.unlock.topic.poll;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class TopicPollRecyclerviewAdapter$PollHolder_ViewBinding implements Unbinder {
  private TopicPollRecyclerviewAdapter.PollHolder target;

  public TopicPollRecyclerviewAdapter$PollHolder_ViewBinding(TopicPollRecyclerviewAdapter.PollHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.poll_radio_button, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TopicPollRecyclerviewAdapter.PollHolder target = this.target;
    // A second unbind throws, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
