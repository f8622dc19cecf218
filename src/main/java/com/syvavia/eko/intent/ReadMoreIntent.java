/*
 * Opens ReadMoreActivity for one message and passes the message id as an extra.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.readmore.ReadMoreActivity;

public class ReadMoreIntent extends EkoIntent {

    private static final String MESSAGE_ID = "message_id";

    public ReadMoreIntent(Context context) {
        super(context, ReadMoreActivity.class);
    }

    public ReadMoreIntent addMessageId(String messageId){
        putExtra(MESSAGE_ID, messageId);
        return this;
    }

    public static String getMessageId(Intent intent){
        // A missing id comes back as an empty string rather than null, so callers can use the
        // result without a null check.
        String id = intent.getStringExtra(MESSAGE_ID);
        return id != null ? id : "";
    }
}
