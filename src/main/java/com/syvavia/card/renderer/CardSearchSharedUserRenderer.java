/*
 * A user picker row for card search that counts a user as self when their id equals the given
 * creator id.
 */
package com.syvavia.card.renderer;

import com.syvavia.chatv2.renderer.UserPickerRenderer;
import com.google.common.base.Objects;

public class CardSearchSharedUserRenderer extends UserPickerRenderer {

    private String creatorId;

    public CardSearchSharedUserRenderer(String creatorId, UserAction action, String query) {
        super(action, query);
        this.creatorId = creatorId;
    }

    @Override
    protected boolean isSelf() {
        return Objects.equal(getContent().get_id(), creatorId);
    }
}
