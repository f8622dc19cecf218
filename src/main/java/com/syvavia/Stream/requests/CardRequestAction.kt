package com.syvavia.Stream.requests

/**
 * Card calls; the names of the calls that also come back as live events match those events.
 * The method names are written in the same form as the other request actions.
 */
enum class CardRequestAction(private val action: String) : RPCAction {

    ADD_COMPONENT("card.addComponent"),
    ADD_COMPONENTS("card.addComponents"),
    ADD_MEMBERS("card.addMembers"),
    ARCHIVE_ALL_CARDS("card.archiveAllCards"),
    ARCHIVE_CARDS("card.archiveCards"),
    CREATE_CARD("card.create"),
    FAVORITE("card.favorite"),
    GET_ACTIVITIES("card.getActivities"),
    GET_CARD_AND_MARK_READ("card.getAndMarkRead"),
    GET_USERS_MENTION("card.getUsersMention"),
    LOCK_CARD("card.lock"),
    MARK_CARD_COMMENT_READ("card.markCommentRead"),
    MARK_CARD_READ("card.markRead"),
    REMOVE_COMPONENT("card.removeComponent"),
    REMOVE_MEMBERS("card.removeMembers"),
    REMOVE_SUB_COMPONENTS("card.removeSubComponents"),
    SEARCH_CARDS("card.search"),
    SEARCH_MEMBERS("card.searchMembers"),
    SET_STATUS("card.setStatus"),
    UNFAVORITE("card.unfavorite"),
    UPDATE_CAPTION("card.updateCaption"),
    UPDATE_COMPONENT("card.updateComponent");

    override fun getAction(): String {
        return action
    }
}
