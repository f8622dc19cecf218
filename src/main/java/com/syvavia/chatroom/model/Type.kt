/*
 * Groups GroupType values into named sets. Each constant carries a fixed list, and toGroupTypes
 * turns that list into API key strings.
 */
package com.syvavia.chatroom.model

import com.syvavia.Models.GroupType
import java.util.Arrays

enum class Type(val groupTypes: List<GroupType>) {
  ALL(Arrays.asList<GroupType>(GroupType.ANNOUNCEMENT,
      GroupType.PUBLIC_ANNOUNCEMENT,
      GroupType.DIRECT,
      GroupType.DIRECT_V2,
      GroupType.GROUP,
      GroupType.GROUP_V2,
      GroupType.CLOSED_WORKSPACE,
      GroupType.PUBLIC_WORKSPACE,
      GroupType.PRIVATE,
      GroupType.NETWORK,
      GroupType.TUTORIAL,
      GroupType.UNLOCK)),
  /**
   * This is the same list as ALL without UNLOCK, which only ALL, DISCOVER and NOTIFICATION_SETTING
   * include.
   */
  RECENT(Arrays.asList<GroupType>(GroupType.ANNOUNCEMENT,
      GroupType.PUBLIC_ANNOUNCEMENT,
      GroupType.DIRECT,
      GroupType.DIRECT_V2,
      GroupType.GROUP,
      GroupType.GROUP_V2,
      GroupType.CLOSED_WORKSPACE,
      GroupType.PUBLIC_WORKSPACE,
      GroupType.PRIVATE,
      GroupType.NETWORK,
      GroupType.TUTORIAL)),
  DIRECT_AND_GROUP(Arrays.asList<GroupType>(GroupType.DIRECT, GroupType.DIRECT_V2, GroupType.GROUP, GroupType.GROUP_V2)),
  WORKSPACE(Arrays.asList<GroupType>(GroupType.CLOSED_WORKSPACE,
      GroupType.PUBLIC_WORKSPACE,
      GroupType.PRIVATE,
      GroupType.NETWORK,
      GroupType.TUTORIAL)),
  DISCOVER(Arrays.asList<GroupType>(GroupType.UNLOCK)),
  MESSAGE_FORWARDING_DIRECT(Arrays.asList<GroupType>(GroupType.DIRECT, GroupType.DIRECT_V2)),
  MESSAGE_FORWARDING_GROUP(Arrays.asList<GroupType>(GroupType.GROUP, GroupType.GROUP_V2)),
  /**
   * Unlike WORKSPACE, this set also holds PUBLIC, which is the only type in COMMUNITY and is
   * absent from ALL.
   */
  MESSAGE_FORWARDING_WORKSPACE(Arrays.asList<GroupType>(GroupType.CLOSED_WORKSPACE,
      GroupType.PUBLIC_WORKSPACE,
      GroupType.PRIVATE,
      GroupType.PUBLIC,
      GroupType.NETWORK,
      GroupType.TUTORIAL)),
  COMMUNITY(Arrays.asList<GroupType>(GroupType.PUBLIC)),
  /**
   * Omits ANNOUNCEMENT, PUBLIC_ANNOUNCEMENT, TUTORIAL and PUBLIC, but keeps UNLOCK.
   */
  NOTIFICATION_SETTING(Arrays.asList<GroupType>(
      GroupType.DIRECT,
      GroupType.DIRECT_V2,
      GroupType.GROUP,
      GroupType.GROUP_V2,
      GroupType.CLOSED_WORKSPACE,
      GroupType.PUBLIC_WORKSPACE,
      GroupType.PRIVATE,
      GroupType.NETWORK,
      GroupType.UNLOCK
  ));

  /**
   * Maps each listed GroupType through getApiKey in declaration order, so DIRECT_AND_GROUP yields
   * four keys ordered DIRECT, DIRECT_V2, GROUP, GROUP_V2.
   */
  fun toGroupTypes(): List<String> {
   return groupTypes.map(GroupType::getApiKey)
  }
}
