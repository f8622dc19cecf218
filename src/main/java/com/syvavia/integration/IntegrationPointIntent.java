package com.syvavia.integration;

import android.view.View;

/**
 * A component placed in a view: a click on it goes to the component's module.
 */
public class IntegrationPointIntent {

    private final IntegrationPointComponent component;
    private final View view;

    IntegrationPointIntent(IntegrationPointComponent component, View view) {
        this.component = component;
        this.view = view;
    }

    public IntegrationPointComponent getComponent() {
        return component;
    }

    /**
     * The view the entry was placed in.
     */
    public View getView() {
        return view;
    }

    public void callOnClick() {
        component.getModule().onIntegrationPointClick(this);
    }
}
