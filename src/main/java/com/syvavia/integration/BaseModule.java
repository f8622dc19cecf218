package com.syvavia.integration;

import java.util.ArrayList;
import java.util.List;

/**
 * A module that adds entries to integration points. Its components are created once, on first use.
 */
public abstract class BaseModule {

    private List<IntegrationPointComponent> components;

    public abstract String getId();

    protected abstract List<IntegrationPointComponent> createIntegrationPointComponents();

    /**
     * Called when the user picks one of this module's entries; a module that only shows entries
     * does nothing.
     */
    protected void onIntegrationPointClick(IntegrationPointIntent intent) {
    }

    List<IntegrationPointComponent> getIntegrationPointComponents(IntegrationPoint point) {
        if (components == null) {
            components = createIntegrationPointComponents();
        }
        List<IntegrationPointComponent> atPoint = new ArrayList<>();
        for (IntegrationPointComponent component : components) {
            if (component.getPoint() == point) {
                atPoint.add(component);
            }
        }
        return atPoint;
    }
}
