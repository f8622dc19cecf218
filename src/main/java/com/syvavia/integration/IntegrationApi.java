package com.syvavia.integration;

import android.view.ContextMenu;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Places the entries of the registered modules at the integration points, highest priority first.
 */
public class IntegrationApi {

    private static final IntegrationApi INSTANCE = new IntegrationApi();

    private final List<BaseModule> modules = new ArrayList<>();

    public static IntegrationApi get() {
        return INSTANCE;
    }

    public synchronized void register(BaseModule module) {
        modules.add(module);
    }

    /**
     * One intent for each entry at the point, bound to the container; the caller builds the views.
     */
    public List<IntegrationPointIntent> registerViewIntegrationPoint(IntegrationPoint point, View container) {
        List<IntegrationPointIntent> intents = new ArrayList<>();
        for (IntegrationPointComponent component : components(point)) {
            intents.add(new IntegrationPointIntent(component, container));
        }
        return intents;
    }

    /**
     * Adds one menu item for each entry at the point, after the menu's own items.
     */
    public void registerMenuIntegrationPoint(IntegrationPoint point, ContextMenu menu, View view) {
        if (menu == null) {
            return;
        }
        for (IntegrationPointComponent component : components(point)) {
            final IntegrationPointIntent intent = new IntegrationPointIntent(component, view);
            menu.add(component.getTitle().or(""))
                    .setOnMenuItemClickListener(item -> {
                        intent.callOnClick();
                        return true;
                    });
        }
    }

    private synchronized List<IntegrationPointComponent> components(IntegrationPoint point) {
        List<IntegrationPointComponent> components = new ArrayList<>();
        for (BaseModule module : modules) {
            components.addAll(module.getIntegrationPointComponents(point));
        }
        Collections.sort(components, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        return components;
    }
}
