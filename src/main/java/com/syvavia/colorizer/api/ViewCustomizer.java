/*
 * Broadest customizer: on(...) takes View or TabLayout, onTabHighLight takes TabLayout, and it
 * inherits every step except the FABC tint-list ones.
 */
package com.syvavia.colorizer.api;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public interface ViewCustomizer extends ColorInterface.VC, ColorInterface.TVC, ColorInterface.ETC, ColorInterface.IVC, ColorInterface.TLC {

    void on(View... view);

    void on(TabLayout... tabLayout);

    void onTabHighLight(TabLayout... tabLayout);

}
