/*
 * Customizer with on(...) overloads for ImageView and FloatingActionButton, which can chain on to
 * color-filter and tint-list steps.
 */
package com.syvavia.colorizer.api;

import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public interface ImageViewCustomizer extends ColorInterface.IVC, ColorInterface.FABC{

    void on(ImageView... imageView);

    void on(FloatingActionButton... fab);

}
