/*
 * Bare Intent subclass whose only addition is the REQ_EDIT_IMAGE request code constant.
 */
package com.syvavia.image.editor.intent;

import android.content.Intent;

public class OpenImageEditorIntent extends Intent {
    public static final int REQ_EDIT_IMAGE = 21;
}
