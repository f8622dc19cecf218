/*
 * Holds only string constants used as analytics event names, property keys and property values for
 * chat, task, banner and performance screens; there is no behaviour or state. Each field is a
 * public static final String set from a literal, so Java treats it as a compile-time constant and
 * copies its text into every class that reads it. After changing a value, every class that uses it
 * must be recompiled, or it keeps the old text.
 */
package com.syvavia.task;

public class EkoAnalyticsEvent {
    /**
     * Short readable labels naming kinds of chat and task, kept apart from the key strings such as
     * ORIGIN_KEY, CHAT_TYPE_KEY and TASK_TYPE_KEY.
     */
    public final static String GROUP_CHAT = "Group Chat";
    public final static String DIRECT_CHAT = "Direct Chat";
    public final static String GROUP_TASK = "Group Task";
    public final static String DIRECT_TASK = "Direct Task";
    public final static String SELF_TASK = "Self Task";
    public final static String ORIGIN_KEY = "origin";
    public final static String TASK_TAB = "Task Tab";
    /**
     * The bracketed prefix, such as "[chat]" or "[overlay menu]", is part of the literal itself,
     * so an exact comparison must include the brackets and spacing.
     */
    public final static String CHAT_CLICK_TOPIC_ICON_ON_TOOLBAR = "[chat] click Topic icon on navigation bar";
    public final static String CHAT_CLICK_ADD_MEMBERS = "[Members] click Add";
    public final static String CHAT_CLICK_CHANGE_DEFUALT_VIEW = "[Group chat details] change Default view";
    /**
     * This prefix is "[Group Chat Details]" with capitals, while its neighbours use "[Group chat
     * details]"; an exact string comparison treats these as different prefixes.
     */
    public final static String CHAT_CLICK_ENGAGEMENT = "[Group Chat Details] click engagement indicator";
    public final static String CHAT_CLICK_MEDIA = "[Group chat details] click Media and Files";
    public final static String CHAT_CLICK_MEMBERS = "[Group chat details] click Members";
    public final static String CHAT_CREATE_SUCCESS = "create chat success";
    public final static String CHAT_CREATE_TOPIC_SUCCESS = "create topic success";
    public final static String CHAT_OVERLAY_CLICK_SEARCH = "[overlay menu] click search";
    /**
     * This holds its own value, distinct from CHAT_OVERLAY_CLICK_SEARCH, so the two events can be
     * told apart once recorded.
     */
    public final static String CHAT_OVERLAY_CLICK_SETTINGS = "[overlay menu] click settings";
    public final static String CHAT_OVERLAY_SWIPE_TO_OPEN = "[chat] use swipe to access overlay menu";
    public final static String CHAT_CLICK_CREATE_ICON = "[recents page] click create icon";
    public final static String CHAT_CLICK_CHATROOM_TOOLBAR = "click name of chat on navigation bar";
    public final static String CHAT_CLICK_CHAT_CREATE = "[eko action sheet] click chat";
    public final static String CHAT_CLICK_CREATE_TOPIC_EMPTY_STATE = "Click on empty state create topic";
    /**
     * These values mix spacing and case, as in "ChatType" and "number of users", so matching on
     * them needs the exact text.
     */
    public final static String CHAT_TYPE_KEY = "ChatType";
    public final static String NUMBER_OF_TOPICS_KEY = "number of topics";
    public final static String NUMBER_OF_MEDIA_KEY = "number of media";
    public final static String NUMBER_OF_USERS_KEY = "number of users";
    /**
     * The banner strings use lower-case snake_case, a third style beside the bracketed chat
     * strings and the CamelCase task strings.
     */
    public final static String BANNER_CLICK_BANNER = "banner_click";
    public final static String BANNER_CLICK_ID = "banner_id";
    public final static String BANNER_CLICK_TITLE = "banner_title";

    /**
     * The task and navigation strings are CamelCase without spaces, except HOME_PAGE, which is a
     * spaced label.
     */
    public final static String CLICK_TASK_TAB = "ClickTaskTab";
    public final static String CLICK_CREATE_TASK = "ClickCreateTask";
    public final static String CLICK_SEND_TASK = "ClickSendTask";
    public final static String LONG_PRESS_SEND_TASK = "SendTaskLongPress";
    public final static String HOME_PAGE = "Plus Home Page";
    public final static String TASK_TYPE_KEY = "TaskType";
    public final static String LONG_PRESS_SEND_TEXT = "LongPressSend";
    public final static String SET_TASK_DUE_DATE = "SetTaskDueDate";
    public final static String MARK_AS_DONE = "MarkAsDone";

    /**
     * Every value in this group begins with "Perform" except PERFORM_GOALS, PERFORM_REPORTS
     * (singular "Report"), PERFORM_CYCLE_TYPE and PERFORM_USER_PROFILE, which hold plain words.
     */
    public final static String PERFORM_TAB = "PerformTab";
    public final static String PERFORM_GOALS = "Goals";
    public final static String PERFORM_REPORTS = "Report";
    public final static String PERFORM_CYCLE_TYPE = "Cycle Type";
    public final static String PERFORM_CLICK_NUMBER_GOALS = "PerformClickNumberGoals";
    public final static String PERFORM_CLICK_TEXT_GOALS = "PerformClickTextGoals";
    public final static String PERFORM_REACH_AUTO_POPUP = "PerformReachAutoPopUp";
    public final static String PERFORM_REACH_SELECT_CYCLE = "PerformReachSelectCycle";
    public final static String PERFORM_REACH_SELECT_MANAGER = "PerformReachSelectManager";
    /**
     * Several values from here on differ from their constant names: this one reads
     * "PerformReachSetUpReview", PERFORM_REACH_FULL_GRAPH holds "PerformReachFullBarGraph" and
     * PERFORM_CLICK_ADJUST_DUPLICATE holds "PerformClickDuplicate". Only the value exists at run
     * time, so match on the text, not the name.
     */
    public final static String PERFORM_REACH_SELECT_SETUP_PREVIEW = "PerformReachSetUpReview";
    public final static String PERFORM_TOGGLE_AUTO_ON = "PerformToggleAutoOn";
    public final static String PERFORM_REACH_BAR_GRAPH = "PerformReachBarGraph";
    public final static String PERFORM_REACH_FULL_GRAPH = "PerformReachFullBarGraph";
    public final static String PERFORM_REACH_LOG = "PerformReachLog";
    public final static String PERFORM_REACH_GOAL_DETAIL = "PerformReachGoalDetail";
    public final static String PERFORM_REACH_GOAL_WEIGHT_ERROR = "PerformReachGoalWeightError";
    public final static String PERFORM_USER_PROFILE = "Profile";
    public final static String PERFORM_REACH_SELECT_START_DATE = "PerformReachSelectStartDate";
    public final static String PERFORM_CLICK_ADJUST_WEIGHT = "PerformClickAdjustWeight";
    public final static String PERFORM_CLICK_START = "PerformClickStart";
    public final static String PERFORM_CLICK_ADJUST_DUPLICATE = "PerformClickDuplicate";
    public final static String PERFORM_CLICK_APPROVE = "PerformClickApprove";
    public final static String PERFORM_CLICK_DENY = "PerformClickDeny";
    public final static String PERFORM_CLICK_SAVE_EDIT = "PerformClickSaveEdit";
    public final static String PERFORM_CLICK_MORE = "PerformClickMore";
    public final static String PERFORM_CLICK_SEND_COMMENT = "PerformClickSendComment";
    public final static String PERFORM_CLICK_SUBMIT = "PerformClickSubmit";

    public final static String REACH_TASK_FORM = "ReachTaskForm";
    public final static String REACH_MY_TASK = "ReachMyTask";
    public final static String REACH_ASSIGNED_TO_OTHERS = "ReachAssignedToOthers";
    public final static String REACH_COMPLETED_TASK = "ReachCompletedTask";
    public final static String REACH_CHAT = "ReachChat";
    public final static String REACH_REVIEW = "ReachReview";
    public final static String REACH_ALL_TASK = "ReachAllTask";

}
