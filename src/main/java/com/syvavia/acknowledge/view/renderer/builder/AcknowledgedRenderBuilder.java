/*
 * Supplies the renderer prototypes for the acknowledged list. Its single prototype is an
 * AcknowledgementRenderer, so every row in that list shows the time and the icon.
 */
package com.syvavia.acknowledge.view.renderer.builder;

import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.acknowledge.view.renderer.AcknowledgementRenderer;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.renderer.BaseRendererBuilder;

import java.util.ArrayList;
import java.util.List;

public class AcknowledgedRenderBuilder extends BaseRendererBuilder<AcknowledgeUserDB> {

    public AcknowledgedRenderBuilder() {
        // The list is handed to the base builder through setPrototypes.
        List<BaseRenderer<AcknowledgeUserDB>> prototypes = new ArrayList<>();
        prototypes.add(new AcknowledgementRenderer());
        setPrototypes(prototypes);
    }

}
