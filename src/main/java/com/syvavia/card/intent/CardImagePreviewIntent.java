/*
 * Carries a card id, a parent component id and a sub-component id to CardImageViewerActivity. Each
 * one is read back by its own static getter.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.CardImageViewerActivity;
import com.syvavia.eko.intent.EkoIntent;

public class CardImagePreviewIntent extends EkoIntent {

    private static final String CARD_ID_EXTRA = "card_id";
    private static final String SUB_COMPONENT_ID_EXTRA = "sub_component_id";
    private static final String PARENT_COMPONENT_ID_EXTRA = "parent_component_id";

    /**
     * The arguments come in the order parent then sub, but the extras are put in the reverse
     * order. This has no effect, since extras are looked up by name; callers must still pass
     * parentComponentId third.
     */
    public CardImagePreviewIntent(Context context, String cardId, String parentComponentId, String subComponentId) {
        super(context, CardImageViewerActivity.class);
        putExtra(CARD_ID_EXTRA, cardId);
        putExtra(SUB_COMPONENT_ID_EXTRA, subComponentId);
        putExtra(PARENT_COMPONENT_ID_EXTRA, parentComponentId);
    }

    public static String getCardId(Intent intent) {
        return intent.getStringExtra(CARD_ID_EXTRA);
    }

    /**
     * Returns null when the intent lacks the extra.
     */
    public static String getSubComponentId(Intent intent) {
        return intent.getStringExtra(SUB_COMPONENT_ID_EXTRA);
    }

    public static String getParentComponentId(Intent intent) {
        return intent.getStringExtra(PARENT_COMPONENT_ID_EXTRA);
    }
}
