/*
 * Customizer whose on(...) takes EditText views and which can chain on to a hint-color step.
 */
package com.syvavia.colorizer.api;

import android.widget.EditText;

public interface EditTextCustomizer extends ColorInterface.ETC {

    void on(EditText... editText);

}
