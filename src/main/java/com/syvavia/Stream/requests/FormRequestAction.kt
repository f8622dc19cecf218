package com.syvavia.Stream.requests

/**
 * Form calls; the names that also come back as live events match those events.
 * The method names are written in the same form as the other request actions.
 */
enum class FormRequestAction(private val action: String) : RPCAction {

    CANCEL("form.cancel"),
    GET_BY_ID("form.get"),
    GET_BY_KEYWORD("form.getByKeyword"),
    GET_TEMPLATES("form.getTemplates"),
    GET_TEMPLATE_BY_ID("form.getTemplate"),
    GET_UNREAD_COUNT("form.getUnreadCount"),
    GET_USERS_BY_KEYWORD("form.getUsersByKeyword"),
    GET_USERS_BY_TEMPLATE_TIER("form.getUsersByTemplateTier"),
    MARK_ALL_READ("form.markAllRead"),
    MARK_COMMENT_READ("form.markCommentRead"),
    MARK_READ("form.markRead"),
    MUTE("form.mute"),
    QUERY("form.query"),
    SET_RESPONSE("form.respond"),
    SUBMIT("form.submit"),
    SUBMIT_DRAFT("form.submitDraft"),
    UNMUTE("form.unmute");

    override fun getAction(): String {
        return action
    }
}
