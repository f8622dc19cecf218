/*
 * Carries a card id, a component id and an auto-save flag to LinkCardActivity. Matching static
 * getters read each of them back.
 */
package com.syvavia.card.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.card.activity.LinkCardActivity;
import com.syvavia.eko.intent.EkoIntent;

public class LinkCardIntent extends EkoIntent {

    private static final String CARD_ID_EXTRA = "card_id";
    private static final String IS_AUTO_SAVE_EXTRA = "is_auto_save";
    private static final String COMPONENT_ID_EXTRA = "component_id";

    public LinkCardIntent(Context context, String cardId, String componentId, boolean isAutoSave) {
        super(context, LinkCardActivity.class);
        putExtra(CARD_ID_EXTRA, cardId);
        putExtra(COMPONENT_ID_EXTRA, componentId);
        putExtra(IS_AUTO_SAVE_EXTRA, isAutoSave);
    }

    public static String getCardId(Intent intent) {
        return intent.getStringExtra(CARD_ID_EXTRA);
    }

    /**
     * Gives false when the flag was never put, so intents built elsewhere behave as non-auto-save.
     */
    public static boolean isAutoSave(Intent intent) {
        return intent.getBooleanExtra(IS_AUTO_SAVE_EXTRA, false);
    }

    /**
     * Returns the component id passed to the constructor, or null when it is absent.
     */
    public static String getComponentIdExtra(Intent intent) {
        return intent.getStringExtra(COMPONENT_ID_EXTRA);
    }
}
