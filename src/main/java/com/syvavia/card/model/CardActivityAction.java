/*
 * Maps each card activity action string to an enum constant and to a function. The function turns
 * a stored activity record into an Observable of display data. fromAction picks the constant for
 * an incoming string, and getFunction hands back its strategy, so adding an action needs both a
 * string and a strategy here.
 */
package com.syvavia.card.model;

import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.model.log.mention.UpdateMentionCardActionStrategy;
import com.syvavia.card.model.log.normal.AddAttachmentActionStrategy;
import com.syvavia.card.model.log.normal.AddCheckListActionStrategy;
import com.syvavia.card.model.log.normal.CreateCardActionStrategy;
import com.syvavia.card.model.log.normal.DeleteCardActionStrategy;
import com.syvavia.card.model.log.normal.RemoveAttachmentActionStrategy;
import com.syvavia.card.model.log.normal.RemoveCheckListActionStrategy;
import com.syvavia.card.model.log.normal.RemoveContentActionStrategy;
import com.syvavia.card.model.log.normal.UpdateCardPriorityActionStrategy;
import com.syvavia.card.model.log.normal.UpdateCardStatusActionStrategy;
import com.syvavia.card.model.log.normal.UpdateCheckListActionStrategy;
import com.syvavia.card.model.log.normal.UpdateContentActionStrategy;
import com.syvavia.card.model.log.normal.UpdateDueDateCardActionStrategy;
import com.syvavia.card.model.log.shareuser.AddMemberCardActionStrategy;
import com.syvavia.card.model.log.shareuser.RemoveMemberCardActionStrategy;

import rx.Observable;
import rx.functions.Func1;

public enum CardActivityAction {
    /**
     * Only UNKNOWN has a null function, so callers of getFunction must check for null before
     * applying it to a record.
     */
    UNKNOWN("unknown", null),
    CARD_CREATE("card_create", new CreateCardActionStrategy()),
    CARD_DELETE("card_delete", new DeleteCardActionStrategy()),
    CARD_UPDATE_DUEDATE("card_update_duedate", new UpdateDueDateCardActionStrategy()),
    CARD_UPDATE_STATUS("card_update_status", new UpdateCardStatusActionStrategy()),
    CARD_UPDATE_PRIORITY("card_update_priority", new UpdateCardPriorityActionStrategy()),
    CARD_ADD_ATTACHMENT("card_add_attachment", new AddAttachmentActionStrategy()),
    CARD_REMOVE_ATTACHMENT("card_remove_attachment", new RemoveAttachmentActionStrategy()),
    CARD_UPDATE_CONTENT("card_update_content", new UpdateContentActionStrategy()),
    CARD_REMOVE_CONTENT("card_remove_content", new RemoveContentActionStrategy()),
    CARD_ADD_CHECKLIST("card_add_checklist", new AddCheckListActionStrategy()),
    CARD_REMOVE_CHECKLIST("card_remove_checklist", new RemoveCheckListActionStrategy()),
    CARD_UPDATE_CHECKLIST_STATUS("card_update_checklist_status", new UpdateCheckListActionStrategy()),
    CARD_ADD_MEMBERS("card_add_members", new AddMemberCardActionStrategy()),
    CARD_REMOVE_MEMBERS("card_remove_members", new RemoveMemberCardActionStrategy()),
    CARD_UPDATE_MENTIONS("card_update_mentions", new UpdateMentionCardActionStrategy());


    private final String action;
    /**
     * Each strategy is created once, when the enum class loads, and that one instance is shared by
     * every lookup of its constant.
     */
    private final Func1<CardActivityDB, Observable<CardActivityData>> function;

    /**
     * An unmatched string, including null, returns UNKNOWN.
     */
    public static CardActivityAction fromAction(String action) {
        // Scans constants in declaration order and matches case-sensitively.
        // fromAction("card_update_status") returns CARD_UPDATE_STATUS, but "Card_Update_Status"
        // falls through to UNKNOWN. Calling equals on the constant's string keeps null input from
        // throwing.
        for (CardActivityAction cardActivityActionEnum : values()) {
            if (cardActivityActionEnum.action.equals(action)) {
                return cardActivityActionEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * The string must be unique across constants, or fromAction returns whichever duplicate is
     * declared first.
     */
    CardActivityAction(String action, Func1<CardActivityDB, Observable<CardActivityData>> function) {
        this.action = action;
        this.function = function;
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns the shared strategy instance for this action, or null for UNKNOWN.
     */
    public Func1<CardActivityDB, Observable<CardActivityData>> getFunction() {
        return function;
    }
}
