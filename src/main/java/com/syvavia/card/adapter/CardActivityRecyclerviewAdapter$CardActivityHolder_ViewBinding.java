/*
 * Binds and releases the three row views of CardActivityHolder. The constructor looks up each view
 * by id in the row layout and assigns it to the holder, and unbind later clears those references.
 */
package com.syvavia.card.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CardActivityRecyclerviewAdapter$CardActivityHolder_ViewBinding implements Unbinder {
  private CardActivityRecyclerviewAdapter.CardActivityHolder target;

  public CardActivityRecyclerviewAdapter$CardActivityHolder_ViewBinding(CardActivityRecyclerviewAdapter.CardActivityHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has the wrong
    // type; the quoted field name identifies the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.card_log_avatar_imageview, "field 'avatar'", RoundedImageView.class);
    target.dataTextView = Utils.findRequiredViewAsType(source, R.id.card_log_data_textview, "field 'dataTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.card_log_date_textview, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CardActivityRecyclerviewAdapter.CardActivityHolder target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's views releases them; the holder must not touch them after this point.
    target.avatar = null;
    target.dataTextView = null;
    target.dateTextView = null;
  }
}
