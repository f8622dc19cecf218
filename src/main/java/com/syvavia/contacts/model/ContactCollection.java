/*
 * A paged list of contacts for a renderer adapter that also supplies names to the scrollbar.
 */
package com.syvavia.contacts.model;

import com.pedrogomez.renderers.AdapteeCollection;
import com.turingtechnologies.materialscrollbar.INameableAdapter;

public interface ContactCollection extends AdapteeCollection<Contact>, INameableAdapter {
  void loadFirstPage();
}
