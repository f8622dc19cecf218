/*
 * Customizer taking TextView views, which can chain on to text-color and hint-text-color steps.
 */
package com.syvavia.colorizer.api;

import android.widget.TextView;

public interface TextViewCustomizer extends ColorInterface.TVC, ColorInterface.ETC {

    void on(TextView... textView);

}
