/*
 * Packs a card id and a parent component id into an intent for CardEditGalleryActivity. The two
 * static getters read them back under the same keys the constructor wrote.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardEditGalleryActivity;
import com.syvavia.eko.intent.EkoIntent;

public class CardEditGalleryIntent extends EkoIntent {
    private static final String CARD_ID_EXTRA = "card_id";
    private static final String PARENT_COMPONENT_ID_EXTRA = "parent_component_id";

    public CardEditGalleryIntent(Context context, String cardId, String parentComponentId) {
        super(context, CardEditGalleryActivity.class);
        putExtra(CARD_ID_EXTRA, cardId);
        putExtra(PARENT_COMPONENT_ID_EXTRA, parentComponentId);
    }

    /**
     * Returns null when the extra is absent, so a plain Intent yields null here.
     */
    public static String getParentComponentId(Intent intent) {
        return intent.getStringExtra(PARENT_COMPONENT_ID_EXTRA);
    }

    public static String getCardId(Intent intent) {
        return intent.getStringExtra(CARD_ID_EXTRA);
    }
}
