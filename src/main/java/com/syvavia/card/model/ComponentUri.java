/*
 * Mutable pair that ties a component id to the uri of its content.
 */
package com.syvavia.card.model;

import android.net.Uri;

public class ComponentUri {
    private String componentId;
    private Uri uri;

    public ComponentUri(String componentId, Uri uri) {
        this.componentId = componentId;
        this.uri = uri;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
