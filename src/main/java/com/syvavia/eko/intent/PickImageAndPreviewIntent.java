/*
 * Wraps a picking intent inside a launch intent for ImagePreviewActivity, with optional action
 * text. Both values travel under the platform's standard EXTRA_INTENT and EXTRA_TEXT keys and are
 * read back with the static getters.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.ImagePreviewActivity;

public class PickImageAndPreviewIntent extends EkoIntent {
    public PickImageAndPreviewIntent(Context context, Intent pickIntent) {
        super(context, ImagePreviewActivity.class);

        // The nested intent is stored as a Parcelable extra, which is how getPickIntent retrieves
        // it.
        putExtra(Intent.EXTRA_INTENT, pickIntent);
    }

    public PickImageAndPreviewIntent withActionText(CharSequence text) {
        putExtra(Intent.EXTRA_TEXT, text);
        return this;
    }

    public static Intent getPickIntent(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    public static CharSequence getActionText(Intent intent) {
        return intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
    }
}
