/*
 * Binds existingCardTextView as a TextView after the parent binding has run, throwing if that id
 * is missing or is not a TextView, and nulls the field on unbind.
 */
package com.syvavia.card.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.search.view.SearchResultsView_ViewBinding;

public class LinkCardSearchResultsView_ViewBinding extends SearchResultsView_ViewBinding {
  private LinkCardSearchResultsView target;

  public LinkCardSearchResultsView_ViewBinding(LinkCardSearchResultsView target) {
    this(target, target);
  }

  public LinkCardSearchResultsView_ViewBinding(LinkCardSearchResultsView target, View source) {
    super(target, source);

    this.target = target;

    target.existingCardTextView = Utils.findRequiredViewAsType(source, R.id.link_card_existing_card_textview, "field 'existingCardTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkCardSearchResultsView target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws here instead of
    // touching a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.existingCardTextView = null;

    super.unbind();
  }
}
