/*
 * An intent that opens AcknowledgementActivity and carries the message id as a string extra.
 */
package com.syvavia.acknowledge;

import android.content.Context;
import android.content.Intent;

import com.syvavia.acknowledge.view.activity.AcknowledgementActivity;
import com.syvavia.eko.intent.EkoIntent;

public class AcknowledgementIntent extends EkoIntent {
    private static final String INTENT_EXTRA_STRING_MESSAGE_ID = "com.syvavia.eko.MESSAGE_ID";

    public AcknowledgementIntent(Context context, String messageDbId) {
        super(context, AcknowledgementActivity.class);
        putExtra(INTENT_EXTRA_STRING_MESSAGE_ID, messageDbId);
    }

    /**
     * Reads the id back from the starting intent. Returns null if the intent was not built with
     * this class's constructor and has no such extra.
     */
    public static String getMessageId(Intent intentStarter) {
        return intentStarter.getStringExtra(INTENT_EXTRA_STRING_MESSAGE_ID);
    }
}
