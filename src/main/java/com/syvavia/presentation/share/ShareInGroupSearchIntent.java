/*
 * Intent that opens ShareInGroupSearchActivity, built from the caller's Context through the
 * EkoIntent superclass constructor.
 */
package com.syvavia.presentation.share;

import android.content.Context;

import com.syvavia.eko.intent.EkoIntent;
import com.syvavia.presentation.share.group.activity.ShareInGroupSearchActivity;

public class ShareInGroupSearchIntent extends EkoIntent {

    public ShareInGroupSearchIntent(Context context) {
        super(context, ShareInGroupSearchActivity.class);
    }
}
