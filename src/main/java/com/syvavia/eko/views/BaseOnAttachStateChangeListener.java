/*
 * Implements both attach-state callbacks as no-ops, so a subclass overrides only the one it needs.
 */
package com.syvavia.eko.views;

import android.view.View;

public class BaseOnAttachStateChangeListener implements  View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
