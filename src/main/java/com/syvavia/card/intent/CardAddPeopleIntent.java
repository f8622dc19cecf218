/*
 * Builds an intent that opens CardAddPeopleActivity with a card id, and lets the receiving
 * activity read that id back under the same extra key.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardAddPeopleActivity;
import com.syvavia.eko.intent.EkoIntent;

public class CardAddPeopleIntent extends EkoIntent {

    private static final String CARD_ID_EXTRA = "card_id";

    public CardAddPeopleIntent(Context context, String cardId) {
        super(context, CardAddPeopleActivity.class);
        putExtra(CARD_ID_EXTRA, cardId);
    }

    /**
     * Returns null if the intent was built without this extra.
     */
    public static String getCardId(Intent intent) {
        return intent.getStringExtra(CARD_ID_EXTRA);
    }
}
