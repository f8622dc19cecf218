/*
 * Opens CardLogActivity, either with a card id or with none. getCardId reads the id back.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardLogActivity;
import com.syvavia.eko.intent.EkoIntent;

public class CardLogIntent extends EkoIntent {

    private static final String CARD_ID_EXTRA = "card_id";

    /**
     * With this constructor no card id is put, so getCardId returns null on the receiving side.
     */
    public CardLogIntent(Context context) {
        super(context, CardLogActivity.class);
    }

    public CardLogIntent(Context context, String cardId) {
        super(context, CardLogActivity.class);
        putExtra(CARD_ID_EXTRA, cardId);
    }

    public static String getCardId(Intent intent) {
        return intent.getStringExtra(CARD_ID_EXTRA);
    }
}
