/*
 * Events a card row reports to its host, each identified by the card's id.
 */
package com.syvavia.card.renderer;

public interface CardItemCallback {

  void onSwipedLeft(String cardId);

  void onCardSelected(String cardId);

  void onPinCardClick(String cardId);
}
