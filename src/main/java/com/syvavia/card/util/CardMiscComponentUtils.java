/*
 * Builds a MISC component for the given id, using that id both as the component id and as its card
 * id.
 */
package com.syvavia.card.util;

import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.model.ComponentType;

public class CardMiscComponentUtils {
    public static ComponentDB asComponent(String id) {
        ComponentDB miscComponent = new ComponentDB();
        miscComponent.set_id(id);
        miscComponent.setType(ComponentType.MISC.getApiString());
        miscComponent.setCardId(id);
        return miscComponent;
    }
}
