package com.syvavia.perform.common.model;

import android.content.Intent;
import android.os.Bundle;

/**
 * What a screen was started with, in one form for activities and fragments: an activity's intent,
 * or a fragment's arguments as the extras of an intent.
 */
public class Uber {

    private final Intent intent;

    public Uber(Intent intent) {
        this.intent = intent;
    }

    /**
     * Null arguments give an intent with no extras.
     */
    public Uber(Bundle arguments) {
        this.intent = new Intent();
        if (arguments != null) {
            intent.putExtras(arguments);
        }
    }

    public Intent getIntent() {
        return intent;
    }
}
