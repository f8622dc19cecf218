/*
 * Callback invoked with a user id when a contact's favorite button is tapped.
 */
package com.syvavia.search.view;

public interface OnFavoriteContactClickListener {

  void onFavoriteButtonClicked(String userId);
}
