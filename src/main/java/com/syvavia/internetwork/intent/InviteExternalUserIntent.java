/*
 * Defines an intent that targets InviteExternalUserActivity by passing the context and that
 * activity class to EkoIntent.
 */
package com.syvavia.internetwork.intent;

import android.content.Context;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.internetwork.view.InviteExternalUserActivity;

public class InviteExternalUserIntent extends EkoIntent {

    public InviteExternalUserIntent(Context context) {
        super(context, InviteExternalUserActivity.class);
    }
}
