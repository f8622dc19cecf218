/*
 * Wires a CardSearchRenderer to its row. The constructor looks up each annotated view in source,
 * stores it in the renderer's fields and routes the row parent's click to the renderer's onClick.
 * unbind undoes this exactly once, clearing the fields and the listener.
 */
package com.syvavia.card.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class CardSearchRenderer_ViewBinding implements Unbinder {
  private CardSearchRenderer target;

  private View taskItemParentView;

  public CardSearchRenderer_ViewBinding(final CardSearchRenderer target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.task_card_title_textview, "field 'titleTextView'", TextView.class);
    target.creatorTextView = Utils.findRequiredViewAsType(source, R.id.card_create_by_textview, "field 'creatorTextView'", TextView.class);
    target.byTextView = Utils.findRequiredViewAsType(source, R.id.card_create_by_title_textview, "field 'byTextView'", TextView.class);
    target.favIcon = Utils.findRequiredView(source, R.id.card_fav_icon, "field 'favIcon'");
    target.bottomView = Utils.findRequiredView(source, R.id.card_bottom_view, "field 'bottomView'");
    target.previewImageView = Utils.findRequiredViewAsType(source, R.id.card_item_image_view, "field 'previewImageView'", ImageView.class);
    taskItemParentView = Utils.findRequiredView(source, R.id.task_item_parent_view, "method 'onClick'");
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // double tap opens a single card screen.
    taskItemParentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardSearchRenderer target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.creatorTextView = null;
    target.byTextView = null;
    target.favIcon = null;
    target.bottomView = null;
    target.previewImageView = null;

    taskItemParentView.setOnClickListener(null);
    taskItemParentView = null;
  }
}
