/*
 * Mutable holder for the subcomponents of an image gallery; the list is null until set.
 */
package com.syvavia.card.model;

import com.syvavia.card.data.realm.ComponentDB;

import java.util.List;

public class ImageGalleryModel {
    private List<ComponentDB> subcomponents;

    public ImageGalleryModel() {
    }

    public List<ComponentDB> getSubcomponents() {
        return subcomponents;
    }

    public void setSubcomponents(List<ComponentDB> subcomponents) {
        this.subcomponents = subcomponents;
    }
}
