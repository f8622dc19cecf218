package com.syvavia.card.adapter;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.model.CardSearchMatch;

/**
 * Read-only pair of a card and its search match; no code here assigns either field.
 */
public class CardSearchResultData {
  private CardDB card;
  private CardSearchMatch matched;

  public CardDB getCard() {
    return card;
  }

  public CardSearchMatch getMatched() {
    return matched;
  }
}
