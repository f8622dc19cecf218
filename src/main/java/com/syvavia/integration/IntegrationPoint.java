package com.syvavia.integration;

/**
 * The places in the app where modules can add their own entries: the home tabs, the create sheet
 * of the home screen, the context menus of chats, workspaces and topics, and the links of a
 * workspace.
 */
public enum IntegrationPoint {
    VIEW_APP_TAB,
    ACTION_HOME,
    ACTION_CHAT,
    ACTION_WORKSPACE,
    ACTION_TOPIC,
    LINK_WORKSPACE
}
