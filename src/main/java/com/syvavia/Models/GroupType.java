/*
 * Defines the kinds of group a chat can be. Each kind ties a server type string to a numeric id,
 * icon and confirm-text resources, a background colour, a call switch, compose-bar switches, a
 * single-thread flag and the activity class that opens it. Incoming type strings are resolved by
 * fromApiString, which parse and isAllowManageGroup also use, and an unrecognised string falls
 * back to PRIVATE. The compose-bar getters run each constant's ConfigPredicate against that
 * constant's own EkoConfig and a feature key. Static collections sort the constants by kind for
 * callers that filter, alongside deprecated int-id versions of some of the same sets.
 */
package com.syvavia.Models;

import com.syvavia.App.Eko;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.config.function.ConfigPredicate;
import com.syvavia.eko.R;
import com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2;
import com.syvavia.thread_.activity.ThreadActivity;
import com.syvavia.unlock.topic.TopicActivity;
import com.syvavia.util.Colors;
import com.google.common.base.Function;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Constructor arguments are positional, in this order: api key, id, menu icon, profile icon, the
 * leave, archive and unarchive confirm texts, background colour, call flag, the form, task,
 * commendation and card compose-bar predicates, the single-thread flag, and the activity class.
 * When adding a constant, count carefully, because adjacent int and predicate arguments are easy
 * to swap without any compile error.
 */
public enum GroupType {
  //@formatter:off

  UNKNOWN("unknown", -1, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, ThreadActivity.class),
  /**
   * fromApiString returns this constant for any string it does not recognise, so PRIVATE's
   * settings also apply to unexpected server types.
   */
  PRIVATE("private", 0, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), true,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      false, ThreadActivity.class),
  /**
   * The commendation predicate is the only compose-bar switch here that consults EkoConfig. Form,
   * task and card stay off for PUBLIC.
   */
  PUBLIC("public", 1, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      EkoConfig::isComposeBarEnabled, ConfigPredicate.ALWAYS_FALSE,
      false, ChatRoomActivityV2.class),
  /**
   * SUPPORT is one of the constants marked single-thread. The others are ANNOUNCEMENT,
   * PUBLIC_ANNOUNCEMENT, DIRECT and GROUP.
   */
  SUPPORT("support", 2, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      true, ThreadActivity.class),
  ANNOUNCEMENT("announcement", 3, R.drawable.ic_nav_notification_inactive, R.drawable.ic_icon32_broadcast,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      true, ChatRoomActivityV2.class),
  PUBLIC_ANNOUNCEMENT("public_announcement", 14, R.drawable.ic_nav_notification_inactive,
      R.drawable.ic_icon32_broadcast,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      true, ChatRoomActivityV2.class),
  DIRECT("direct_chat", 4, R.drawable.ic_menu_direct_message, R.drawable.ic_default_direct_chat,
      R.string.general_leave_chat_confirm, R.string.archive_chat_confirm,
      R.string.unarchive_chat_confirm, Colors.INSTANCE.theme(), true,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      true, ThreadActivity.class),
  GROUP("group_chat", 5, R.drawable.ic_menu_group_chat, R.drawable.ic_default_group_chat,
      R.string.general_leave_group_chat_confirm, R.string.archive_chat_confirm,
      R.string.unarchive_chat_confirm, Colors.INSTANCE.theme(), true,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      true, ThreadActivity.class),
  NETWORK("network", 6, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), true,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      false, ThreadActivity.class),
  /**
   * Resolving this colour calls Eko.get() during enum class initialisation, so GroupType must not
   * be loaded before that call can succeed. If it fails, every constant becomes unusable, not just
   * UNLOCK.
   */
  UNLOCK("unlock", 7, R.drawable.ic_lightbulb_outline_black_24dp, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Eko.get().getResources().getColor(R.color.group_unlock), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, TopicActivity.class),
  FORM("form", 8, R.drawable.ic_nav_old_forms, R.drawable.ic_nav_old_forms,
      R.string.forms_form, R.string.forms_form,
      R.string.forms_form, Colors.INSTANCE.theme(), true,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, ThreadActivity.class),
  TASK("task", 8, R.drawable.ic_check_circle_black_24dp, R.drawable.ic_check_circle_black_24dp,
      R.string.tasks_task, R.string.tasks_task,
      R.string.tasks_task, Colors.INSTANCE.theme(), true,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, ThreadActivity.class),
  CARD("card", 8, R.drawable.empty_card, R.drawable.empty_card,
      R.string.card_title, R.string.card_title,
      R.string.card_title, Colors.INSTANCE.theme(), true,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, ThreadActivity.class),
  TUTORIAL("tutorial", 9, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, ThreadActivity.class),
  PUBLIC_WORKSPACE("public_workspace", 10, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), false,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, ThreadActivity.class),
  CLOSED_WORKSPACE("closed_workspace", 11, R.drawable.ic_workspace, R.drawable.ic_default_workspace_chat,
      R.string.general_leave_workspace_confirm, R.string.archive_workspace_confirm,
      R.string.unarchive_workspace_confirm, Colors.INSTANCE.theme(), true,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      false, ThreadActivity.class),
  /**
   * Unlike DIRECT, the "leave" text slot here holds the delete-chat confirmation message. Callers
   * showing getLeaveGroupConfirmTextResId get that text for this type.
   */
  DIRECT_V2("direct_chatv2", 12, R.drawable.ic_menu_direct_message, R.drawable.ic_default_direct_chat,
      R.string.delete_chat_confirm_message, R.string.archive_chat_confirm,
      R.string.unarchive_chat_confirm, Colors.INSTANCE.theme(), true,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      false, ChatRoomActivityV2.class),
  GROUP_V2("group_chatv2", 13, R.drawable.ic_default_group_chat, R.drawable.ic_default_group_chat,
      R.string.general_leave_chat_confirm, R.string.archive_chat_confirm,
      R.string.unarchive_chat_confirm, Colors.INSTANCE.theme(), true,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      EkoConfig::isComposeBarEnabled, EkoConfig::isComposeBarEnabled,
      false, ChatRoomActivityV2.class),
  WORKFLOW("workflow", 14, R.drawable.ic_workflow, R.drawable.ic_workflow,
      R.string.forms_form, R.string.forms_form,
      R.string.forms_form, Colors.INSTANCE.theme(), true,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      ConfigPredicate.ALWAYS_FALSE, ConfigPredicate.ALWAYS_FALSE,
      false, ThreadActivity.class);

  //@formatter:on

  private final EkoConfig config;

  /**
   * The type string exchanged with the server, and the only key that fromApiString matches on. The
   * match is exact and case-sensitive.
   */
  private final String mApiKey;
  private final int mId;
  private final int mMenuIconResId;
  private final int mProfileIconResId;
  private final int mLeaveGroupConfirmTextResId;
  private final int mArchiveGroupConfirmTextResId;
  private final int mUnarchiveGroupConfirmTextResId;
  /**
   * Each of the four predicates is evaluated with this constant's config and a fixed EkoFeature in
   * its getter. The result is computed on every call, not cached.
   */
  private final ConfigPredicate enableFormInComposeBar;
  private final ConfigPredicate enableTaskInComposeBar;
  private final ConfigPredicate enableCommendationInComposeBar;
  private final ConfigPredicate enableCardInComposeBar;

  /**
   * These int aliases read mId from the enum constants. That works because Java initialises all
   * enum constants before any other static field.
   */
  @Deprecated public static final int Undefined = UNKNOWN.mId;
  @Deprecated public static final int Private = PRIVATE.mId;
  @Deprecated public static final int Public = PUBLIC.mId;
  @Deprecated public static final int Support = SUPPORT.mId;
  @Deprecated public static final int Announcement = ANNOUNCEMENT.mId;
  @Deprecated public static final int DirectChat = DIRECT.mId;
  @Deprecated public static final int GroupChat = GROUP.mId;
  @Deprecated public static final int Network = NETWORK.mId;
  @Deprecated public static final int Unlock = UNLOCK.mId;
  @Deprecated public static final int Form = FORM.mId;
  @Deprecated public static final int Tutorial = TUTORIAL.mId;
  @Deprecated public static final int PublicWorkspace = PUBLIC_WORKSPACE.mId;
  @Deprecated public static final int ClosedWorkspace = CLOSED_WORKSPACE.mId;

  /**
   * Arrays.asList gives a fixed-size list, so add or remove throws UnsupportedOperationException,
   * while set still writes through. The same applies to the other asList collections below.
   */
  @Deprecated public static final List<Integer> UNLOCK_GROUPS =
      Arrays.asList(GroupType.Unlock);

  @Deprecated public static final List<Integer> FAST_CHAT_GROUPS = Arrays.asList(
      GroupType.DirectChat, GroupType.GroupChat);

  @Deprecated public static final List<Integer> WORKSPACE_GROUPS = Arrays.asList(
      GroupType.Private, GroupType.Public, GroupType.Support, GroupType.Network,
      GroupType.Tutorial, GroupType.PublicWorkspace, GroupType.ClosedWorkspace);

  /**
   * The home set leaves out UNKNOWN, PUBLIC, SUPPORT, PUBLIC_ANNOUNCEMENT, both V2 chat types,
   * FORM, TASK, CARD and WORKFLOW. New constants must be added here explicitly to appear in it.
   */
  public static final Collection<GroupType> HOME_GROUP_TYPES =
      Arrays.asList(GroupType.PRIVATE, GroupType.ANNOUNCEMENT, GroupType.DIRECT,
          GroupType.GROUP, GroupType.NETWORK, GroupType.UNLOCK, GroupType.TUTORIAL,
          GroupType.PUBLIC_WORKSPACE, GroupType.CLOSED_WORKSPACE);

  /**
   * singletonList is immutable, so unlike the asList collections, even set throws.
   */
  public static final Collection<GroupType> UNLOCK_GROUP_TYPES =
      Collections.singletonList(GroupType.UNLOCK);

  public static final Collection<GroupType> GROUP_GROUP_TYPES = Arrays.asList(
      GroupType.GROUP, GroupType.GROUP_V2);

  public static final Collection<GroupType> DIRECT_GROUP_TYPES = Arrays.asList(
      GroupType.DIRECT, GroupType.DIRECT_V2);

  /**
   * Holds exactly the union of OLD_CHAT_GROUP_TYPES and NEW_CHAT_GROUP_TYPES, so a new chat type
   * added to one of those must also be added here.
   */
  public static final Collection<GroupType> FAST_CHAT_GROUP_TYPES = Arrays.asList(
      GroupType.DIRECT, GroupType.DIRECT_V2, GroupType.GROUP, GroupType.GROUP_V2);

  public static final Collection<GroupType> OLD_CHAT_GROUP_TYPES = Arrays.asList(
      GroupType.DIRECT, GroupType.GROUP);

  public static final Collection<GroupType> NEW_CHAT_GROUP_TYPES = Arrays.asList(
      GroupType.DIRECT_V2, GroupType.GROUP_V2);

  /**
   * Same membership as the deprecated WORKSPACE_GROUPS int list, kept as constants rather than
   * ids.
   */
  public static final Collection<GroupType> WORKSPACE_GROUP_TYPES =
      Arrays.asList(GroupType.PRIVATE, GroupType.PUBLIC, GroupType.SUPPORT,
          GroupType.NETWORK, GroupType.TUTORIAL, GroupType.PUBLIC_WORKSPACE,
          GroupType.CLOSED_WORKSPACE);

  /**
   * Returns the id of the matched constant. For example, "unknown" gives -1, while an unrecognised
   * string gives 0, the id of the PRIVATE fallback.
   */
  @Deprecated public static int parse(String typeString) {
    return fromApiString(typeString).mId;
  }

  /**
   * A Guava Function mapping a constant to its api key, for example DIRECT to "direct_chat".
   * Passing null throws NullPointerException on the field read.
   */
  public static final Function<GroupType, String> TO_API_KEY =
      new Function<GroupType, String>() {
        @Override public String apply(GroupType groupType) {
          return groupType.mApiKey;
        }
      };

  /**
   * Linear scan over values() in declaration order, returning the first constant whose key equals
   * apiString. A null argument matches nothing, because equals(null) is false. Any miss is logged
   * through Timber with a new Exception, so a stack trace is recorded, and then PRIVATE is
   * returned. For example, "group_chatv2" gives GROUP_V2, and "chat" logs and gives PRIVATE.
   */
  public static GroupType fromApiString(String apiString) {
    for (GroupType groupType : GroupType.values()) {
      if (groupType.mApiKey.equals(apiString)) {
        return groupType;
      }
    }
    String message = String.format("Unknown apiString: %s", apiString);
    Timber.e(new Exception(message), message);
    return GroupType.PRIVATE;
  }

  /**
   * With both flags defaulted to false, NETWORK groups return false, CLOSED_WORKSPACE groups
   * return true only for the owner, and every other type returns true.
   */
  public static boolean isAllowManageGroup(final GroupDB group, final String userId) {
    return isAllowManageGroup(group, userId, false);
  }

  public static boolean isAllowManageGroup(final GroupDB group, final String userId,
      final boolean isAdmin) {
    return isAllowManageGroup(group, userId, isAdmin, false);
  }

  /**
   * The group's type goes through fromApiString, so an unrecognised type is treated as PRIVATE and
   * allowed. The ownership check uses Objects.equal, which is null-safe, so a null uid matches
   * only a null userId. A null group throws on getType().
   */
  public static boolean isAllowManageGroup(final GroupDB group, final String userId,
      final boolean isAdmin, final boolean isClosedGroup) {
    final GroupType groupType = fromApiString(group.getType());
    final boolean ownGroup = Objects.equal(group.getUid(), userId);
    // Worked cases: NETWORK allows only an admin. For CLOSED_WORKSPACE, owner true, isAdmin false
    // and isClosedGroup false gives true, but isClosedGroup true gives false even for an admin.
    // For GROUP_V2, a non-admin is refused only when isClosedGroup is true.
    if (GroupType.NETWORK.equals(groupType)) {
      return isAdmin;
    } else if (GroupType.CLOSED_WORKSPACE.equals(groupType)) {
      return (isAdmin || ownGroup) && !isClosedGroup;
    } else if (GroupType.GROUP_V2.equals(groupType)) {
      return isAdmin || !isClosedGroup;
    } else {
      return true;
    }
  }

  //@formatter:off
  private final int groupBackground;
  /**
   * Stored per constant but with no setter, so these stay fixed for the life of the process.
   */
  private final boolean enableVoipCall;
  private final boolean isSingleThread;
  /**
   * Raw Class of the activity that opens groups of this type: ThreadActivity, ChatRoomActivityV2
   * or TopicActivity in the constants above.
   */
  private final Class threadClass;
  //@formatter:on

  GroupType(final String apiKey,
      final int id,
      final int menuIconResId,
      final int profileIconResId,
      final int leaveGroupConfirmTextResId,
      final int archiveGroupConfirmTextResId,
      final int unarchiveGroupConfirmTextResId,
      final int groupBackground,
      final boolean enableVoipCall,
      final ConfigPredicate enableFormInComposeBar,
      final ConfigPredicate enableTaskInComposeBar,
      final ConfigPredicate enableCommendationInComposeBar,
      final ConfigPredicate enableCardInComposeBar,
      final boolean isSingleThread, final Class threadClass) {
    // Each constant gets its own EkoConfig, created while the enum initialises. The compose-bar
    // getters pass it to their predicates.
    this.config  = new EkoConfig();
    this.mApiKey = apiKey;
    this.mId     = id;
    this.mMenuIconResId                   = menuIconResId;
    this.mProfileIconResId                = profileIconResId;
    this.mLeaveGroupConfirmTextResId      = leaveGroupConfirmTextResId;
    this.mArchiveGroupConfirmTextResId    = archiveGroupConfirmTextResId;
    this.mUnarchiveGroupConfirmTextResId  = unarchiveGroupConfirmTextResId;
    this.groupBackground                  = groupBackground;
    this.enableVoipCall                   = enableVoipCall;
    this.enableFormInComposeBar           = enableFormInComposeBar;
    this.enableTaskInComposeBar           = enableTaskInComposeBar;
    this.enableCommendationInComposeBar   = enableCommendationInComposeBar;
    this.enableCardInComposeBar           = enableCardInComposeBar;
    this.isSingleThread                   = isSingleThread;
    this.threadClass                      = threadClass;
  }

  public String getApiKey() {
    return mApiKey;
  }

  public int getId() {
    return mId;
  }

  public int getMenuIconResId() {
    return mMenuIconResId;
  }

  public int getProfileIconResId() {
    return mProfileIconResId;
  }

  public int getLeaveGroupConfirmTextResId() {
    return mLeaveGroupConfirmTextResId;
  }

  public int getArchiveGroupConfirmTextResId() {
    return mArchiveGroupConfirmTextResId;
  }

  public int getUnarchiveGroupConfirmTextResId() {
    return mUnarchiveGroupConfirmTextResId;
  }

  /**
   * Chooses the colour at call time: UNLOCK reads the group_unlock resource through Eko.get(), and
   * every other constant gets the current Colors theme colour. The value stored in the constructor
   * is not read here.
   */
  public int getGroupBackground() {
    if (Objects.equal(UNLOCK, this)) {
      return Eko.get().getResources().getColor(R.color.group_unlock);
    }
    return Colors.INSTANCE.theme();
  }

  public Class getThreadClass() {
    return threadClass;
  }

  public boolean isSingleThread() {
    return isSingleThread;
  }

  public boolean isEnableVoipCall() {
    return this.enableVoipCall;
  }

  /**
   * True only when this constant's form predicate accepts the config with EkoFeature.FORM. For
   * constants built with ALWAYS_FALSE, the result follows that predicate.
   */
  public boolean isEnableFormInComposeBar() {
    return this.enableFormInComposeBar.test(config, EkoFeature.FORM);
  }

  public boolean isEnableTaskInComposeBar() {
    return this.enableTaskInComposeBar.test(config, EkoFeature.TASK);
  }

  /**
   * Both the feature predicate and the group's own commendation flag must be true. Because &&
   * short-circuits, groupDB is read only when the predicate passes, and a null groupDB then
   * throws.
   */
  public boolean isEnableCommendationInComposeBar(GroupDB groupDB) {
    return this.enableCommendationInComposeBar.test(config, EkoFeature.COMMENDATION)
        && groupDB.getMessageTypeCommendationAllowed();
  }

  /**
   * Same pattern as the form and task getters, using the card predicate with EkoFeature.CARD.
   */
  public boolean isEnableCardInComposeBar() {
    return this.enableCardInComposeBar .test(config, EkoFeature.CARD);
  }

  private static class GroupTypeFlag {

    static final boolean IS_SINGLE_THREAD = true;
  }
}
