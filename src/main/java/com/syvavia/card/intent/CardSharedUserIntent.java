/*
 * Builds an intent that opens CardSharedUserActivity for one card, and reads the card id back
 * through the same extra key.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardSharedUserActivity;
import com.syvavia.eko.intent.EkoIntent;

public class CardSharedUserIntent extends EkoIntent {

    private static final String CARD_ID_EXTRA = "card_id";

    public CardSharedUserIntent(Context context, String card_id) {
        super(context, CardSharedUserActivity.class);
        putExtra(CARD_ID_EXTRA, card_id);
    }

    public static String getCardId(Intent intent) {
        return intent.getStringExtra(CARD_ID_EXTRA);
    }
}
