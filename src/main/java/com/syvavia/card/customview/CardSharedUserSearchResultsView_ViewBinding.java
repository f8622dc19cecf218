/*
 * Binds the count container of CardSharedUserSearchResultsView after the parent binding has run,
 * and clears it on unbind. The one-argument constructor uses the view itself as the lookup root.
 */
package com.syvavia.card.customview;

import android.view.View;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.search.view.SearchResultsView_ViewBinding;

public class CardSharedUserSearchResultsView_ViewBinding extends SearchResultsView_ViewBinding {
  private CardSharedUserSearchResultsView target;

  public CardSharedUserSearchResultsView_ViewBinding(CardSharedUserSearchResultsView target) {
    this(target, target);
  }

  public CardSharedUserSearchResultsView_ViewBinding(CardSharedUserSearchResultsView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view's layout lacks search_count_container, so any layout it uses must include
    // that id.
    target.searchCountContainer = Utils.findRequiredView(source, R.id.search_count_container, "field 'searchCountContainer'");
  }

  @Override
  public void unbind() {
    CardSharedUserSearchResultsView target = this.target;
    // unbind clears target before anything else, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCountContainer = null;

    super.unbind();
  }
}
