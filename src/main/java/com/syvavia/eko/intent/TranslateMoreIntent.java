/*
 * Builds an intent that opens ReadMoreTranslationActivity with one message id as an extra, and
 * reads that id back on the receiving side.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.readmore.ReadMoreTranslationActivity;

public class TranslateMoreIntent extends EkoIntent {

    public TranslateMoreIntent(Context context) {
        super(context, ReadMoreTranslationActivity.class);
    }

    private static final String MESSAGE_ID = "message_id";

    public TranslateMoreIntent addMessageId(String messageId) {
        putExtra(MESSAGE_ID, messageId);
        return this;
    }

    public static String getMessageId(Intent intent) {
        String messageId = intent.getStringExtra(MESSAGE_ID);
        // When the extra is missing, this returns an empty string, so callers of getMessageId
        // never get null.
        if (messageId == null)
            messageId = "";

        return messageId;
    }

}
