/*
 * Describes one entry, fixed at construction through the nested Builder. The Builder's constructor
 * fixes the point, owning module, priority and id; title, image and selected image are optional
 * and set afterwards. The getters wrap the optional fields in Guava Optional. IntegrationApi sorts
 * components by getPriority, highest first, and sends clicks to getModule.
 */
package com.syvavia.integration;

import androidx.annotation.DrawableRes;

import com.google.common.base.Optional;

/**
 * One entry that a module adds at an integration point: its title and images, and its priority
 * (higher comes first).
 */
public class IntegrationPointComponent {

    private final IntegrationPoint point;
    private final BaseModule module;
    private final int priority;
    private final String id;
    private final String title;
    /**
     * These are boxed so that "never set" stays null and is distinct from any resource id.
     */
    private final Integer image;
    private final Integer selectedImage;

    private IntegrationPointComponent(Builder builder) {
        point = builder.point;
        module = builder.module;
        priority = builder.priority;
        id = builder.id;
        title = builder.title;
        image = builder.image;
        selectedImage = builder.selectedImage;
    }

    public IntegrationPoint getPoint() {
        return point;
    }

    public BaseModule getModule() {
        return module;
    }

    public int getPriority() {
        return priority;
    }

    public String getId() {
        return id;
    }

    public Optional<String> getTitle() {
        // This is absent when setTitleAndImage was never called; the context menu then shows an
        // empty title.
        return Optional.fromNullable(title);
    }

    /**
     * A drawable resource id.
     */
    public Optional<Integer> getImage() {
        return Optional.fromNullable(image);
    }

    public Optional<Integer> getSelectedImage() {
        return Optional.fromNullable(selectedImage);
    }

    public static class Builder {

        private final IntegrationPoint point;
        private final BaseModule module;
        private final int priority;
        private final String id;
        private String title;
        private Integer image;
        private Integer selectedImage;

        public Builder(IntegrationPoint point, BaseModule module, int priority, String id) {
            this.point = point;
            this.module = module;
            this.priority = priority;
            this.id = id;
        }

        /**
         * Title and image can only be set together; the int image is boxed here.
         */
        public Builder setTitleAndImage(String title, @DrawableRes int image) {
            this.title = title;
            this.image = image;
            return this;
        }

        public Builder setSelectedImage(@DrawableRes int selectedImage) {
            this.selectedImage = selectedImage;
            return this;
        }

        /**
         * Each call copies the builder's current values, so later setter calls do not change
         * components already built.
         */
        public IntegrationPointComponent build() {
            return new IntegrationPointComponent(this);
        }
    }
}
