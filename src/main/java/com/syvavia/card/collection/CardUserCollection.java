/*
 * Holds the card users shown by an adapter in one list that is read by position, replaced as a
 * whole, and compared with a new list to produce a DiffUtil result.
 */
package com.syvavia.card.collection;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.card.util.diffutil.CardUserDiffCallback;
import com.syvavia.common.model.BaseAdapteeCollection;

import java.util.ArrayList;
import java.util.List;

public class CardUserCollection extends BaseAdapteeCollection<CardUserDB> {
    private List<CardUserDB> cardUsers = new ArrayList<>();
    @Override public int size() {
        return cardUsers.size();
    }

    @Override public CardUserDB get(int position) {
        return cardUsers.get(position);
    }

    /**
     * Replaces the contents in place, so the list object stays the same; calculateDiff must run
     * before this call, because afterwards the old items are gone.
     */
    public void clearAndAddItem(List<CardUserDB> cardUserDBS) {
        cardUsers.clear();
        cardUsers.addAll(cardUserDBS);
    }

    /**
     * The stored list is the old side and the given list is the new side; the stored list is not
     * changed.
     */
    public DiffUtil.DiffResult calculateDiff( List<CardUserDB> cardUserDBS) {
        return DiffUtil.calculateDiff(new CardUserDiffCallback(cardUsers, cardUserDBS));
    }
}
