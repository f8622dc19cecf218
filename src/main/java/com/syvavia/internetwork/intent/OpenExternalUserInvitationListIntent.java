/*
 * Defines an intent that targets ExternalUserInvitationListActivity by passing the context and
 * that activity class to EkoIntent's constructor.
 */
package com.syvavia.internetwork.intent;

import android.content.Context;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.internetwork.view.ExternalUserInvitationListActivity;

public class OpenExternalUserInvitationListIntent extends EkoIntent {

    public OpenExternalUserInvitationListIntent(Context context) {
        super(context, ExternalUserInvitationListActivity.class);
    }
}
