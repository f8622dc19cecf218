/*
 * Wires a poll result row: the constructor finds six views by id in the row view and assigns them
 * to the holder's fields, two of them cast to TextView and one to RelativeLayout, and unbind sets
 * all six back to null.
 */
package com.syvavia.unlock.topic.poll;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class PollResultRecyclerviewAdapter$PollHolder_ViewBinding implements Unbinder {
  private PollResultRecyclerviewAdapter.PollHolder target;

  public PollResultRecyclerviewAdapter$PollHolder_ViewBinding(PollResultRecyclerviewAdapter.PollHolder target,
      View source) {
    this.target = target;

    target.choiceTextView = Utils.findRequiredViewAsType(source, R.id.poll_textview, "field 'choiceTextView'", TextView.class);
    target.pollBar = Utils.findRequiredViewAsType(source, R.id.poll_bar, "field 'pollBar'", RelativeLayout.class);
    target.percentTextView = Utils.findRequiredViewAsType(source, R.id.poll_percent_textview, "field 'percentTextView'", TextView.class);
    // These three are fetched without a type check because the holder declares them as plain View.
    target.tickImageView = Utils.findRequiredView(source, R.id.poll_selected_imageview, "field 'tickImageView'");
    target.percentContainer = Utils.findRequiredView(source, R.id.poll_percent_container, "field 'percentContainer'");
    target.mainContainer = Utils.findRequiredView(source, R.id.poll_container, "field 'mainContainer'");
  }

  @Override
  public void unbind() {
    PollResultRecyclerviewAdapter.PollHolder target = this.target;
    // Nulling the target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceTextView = null;
    target.pollBar = null;
    target.percentTextView = null;
    target.tickImageView = null;
    target.percentContainer = null;
    target.mainContainer = null;
  }
}
