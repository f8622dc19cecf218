/*
 * Lists the kinds of card component. Each kind has its API string, a renderer and two behavior
 * flags: whether it is created immediately and whether it can be edited. fromApiString turns
 * server strings into constants, falling back to TEXT. TO_COMPONENT_RENDERER lets Guava collection
 * helpers turn types into renderers.
 */
package com.syvavia.card.model;

import com.syvavia.card.component.renderer.CardMiscComponentRenderer;
import com.syvavia.card.component.renderer.CheckboxComponentRenderer;
import com.syvavia.card.component.renderer.ComponentRenderer;
import com.syvavia.card.component.renderer.FileComponentRenderer;
import com.syvavia.card.component.renderer.ImageGalleryComponentRenderer;
import com.syvavia.card.component.renderer.LinkCardRenderer;
import com.syvavia.card.component.renderer.PhotoComponentRenderer;
import com.syvavia.card.component.renderer.TextFieldComponentRenderer;
import com.google.common.base.Function;

import java.util.Arrays;
import java.util.List;

public enum ComponentType {
    /**
     * Each renderer is created once when the enum loads and then shared by every component of that
     * type.
     */
    MISC("miscellaneous", new CardMiscComponentRenderer(), true, true),
    TEXT("text", new TextFieldComponentRenderer(), true, true),
    CHECKBOX("checkbox", new CheckboxComponentRenderer(), true, true),
    /**
     * PHOTO, FILE and IMAGE_GALLERY have both flags false. LINK_CARD is the only type that is
     * created immediately but is not editable.
     */
    PHOTO("picture", new PhotoComponentRenderer(), false, false),
    FILE("file", new FileComponentRenderer(), false, false),
    LINK_CARD("card", new LinkCardRenderer(), true, false),
    IMAGE_GALLERY("pictures", new ImageGalleryComponentRenderer(), false, false);


    private final String apiString;
    private final ComponentRenderer renderer;
    private final boolean isImmediateCreate;
    private final boolean isEditable;

    ComponentType(String apiString, ComponentRenderer renderer, boolean isImmediateCreate, boolean isEditable) {
        this.apiString = apiString;
        this.renderer = renderer;
        this.isImmediateCreate = isImmediateCreate;
        this.isEditable = isEditable;
    }

    public String getApiString() {
        return apiString;
    }

    public ComponentRenderer getRenderer() {
        return renderer;
    }

    public boolean isImmediateCreate() {
        return isImmediateCreate;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Returns a fixed-size list in declaration order.
     */
    public static List<ComponentType> getAll() {
        return Arrays.asList(values());
    }

    /**
     * Matching is exact and case-sensitive. fromApiString("pictures") returns IMAGE_GALLERY, while
     * an unknown string or null returns TEXT, so an unrecognized component is handled as a text
     * field.
     */
    public static ComponentType fromApiString(String apiString) {
        for (ComponentType componentType: ComponentType.values()) {
            if (componentType.getApiString().equals(apiString)) {
                return componentType;
            }
        }
        return ComponentType.TEXT;
    }

    /**
     * This is a Guava Function for use with helpers such as Lists.transform or
     * Iterables.transform. A null element throws a NullPointerException.
     */
    public static final Function<ComponentType, ComponentRenderer> TO_COMPONENT_RENDERER = new Function<ComponentType, ComponentRenderer>() {
        @Override
        public ComponentRenderer apply(ComponentType componentType) {
            return componentType.getRenderer();
        }
    };
}
