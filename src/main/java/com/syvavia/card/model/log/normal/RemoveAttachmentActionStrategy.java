/*
 * Turns a remove-attachment activity record into a display entry whose sentence depends on the
 * attachment kind. beautify works out the kind from the attachment's type string. Both private
 * helpers then branch on that same kind, one to pick the remove string and one to pick the name
 * shown, so their cases must stay in step. The avatar and the actor's full name come from the
 * paired user record.
 */
package com.syvavia.card.model.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.CardActivityData;
import com.syvavia.card.model.ComponentType;
import com.syvavia.eko.R;

import rx.functions.Func2;

public class RemoveAttachmentActionStrategy extends BaseCardActionStrategy {

    @Override
    protected Func2<CardActivityDB, UserDB, CardActivityData> beautify(String date) {
        return new Func2<CardActivityDB, UserDB, CardActivityData>() {
            @Override
            public CardActivityData call(CardActivityDB cardActivityDB, UserDB userDB) {
                // With no attachment the kind is null, which both helpers treat as the fallback
                // case.
                ComponentType componentType = cardActivityDB.getAttachment() == null
                        ? null
                        : ComponentType.fromApiString(cardActivityDB.getAttachment().getType());

                int description = getStringResFromType(componentType);
                String actor = User.fullName(userDB);
                String attachmentName = getAttachmentTitleFromType(cardActivityDB, componentType);
                // The resource is formatted with the actor first and the attachment name second.
                String text = Eko.get().getString(description, actor, attachmentName);

                return new CardActivityData(
                        userDB.getAvatar(),
                        actor,
                        text,
                        cardActivityDB.getCreatedAt()
                );
            }
        };
    }

    /**
     * Only PHOTO and FILE get their own strings; any other kind, null included, falls through to
     * the linked-card string.
     */
    private int getStringResFromType(ComponentType componentType) {
        if (componentType == ComponentType.PHOTO) {
            return R.string.card_activity_action_remove_image;
        } else if (componentType == ComponentType.FILE) {
            return R.string.card_activity_action_remove_file;
        }

        return R.string.card_activity_action_remove_linked_card;
    }

    private String getAttachmentTitleFromType(
            CardActivityDB cardActivityDB,
            ComponentType componentType
    ) {
        // With no attachment or no meta the result is an empty string. For example, a FILE whose
        // meta filename is "r.pdf" yields "r.pdf", while a LINK_CARD yields the meta title.
        if (cardActivityDB.getAttachment() != null &&
                cardActivityDB.getAttachment().getMeta() != null) {
            if (componentType == ComponentType.PHOTO) {
                return cardActivityDB.getAttachment().getMeta().getFilename();
            }

            if (componentType == ComponentType.FILE) {
                return cardActivityDB.getAttachment().getMeta().getFilename();
            }

            if (componentType == ComponentType.LINK_CARD) {
                return cardActivityDB.getAttachment().getMeta().getTitle();
            }
        }

        return "";
    }

}
