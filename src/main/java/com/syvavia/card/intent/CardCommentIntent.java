/*
 * Builds an intent that opens CardCommentActivity for one card, and reads the card id back on the
 * receiving side through the shared key.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardCommentActivity;
import com.syvavia.eko.intent.EkoIntent;

public class CardCommentIntent extends EkoIntent {

    private static final String CARD_ID_EXTRA = "card_id";

    public CardCommentIntent(Context context, String cardId) {
        super(context, CardCommentActivity.class);
        putExtra(CARD_ID_EXTRA, cardId);
    }

    public static String getCardId(Intent intent) {
        return intent.getStringExtra(CARD_ID_EXTRA);
    }
}
