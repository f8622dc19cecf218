/*
 * Maps a boolean to a View visibility constant; false gives GONE, so a hidden view also takes up
 * no layout space.
 */
package com.syvavia.workflow.presentation.util;

import android.view.View;

public class ViewVisibilitys {

    public static int fromBoolean(boolean visibility) {
        return visibility ? View.VISIBLE : View.GONE;
    }

}
