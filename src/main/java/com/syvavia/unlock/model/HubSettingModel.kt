/*
 * Three hub flags (privacy, auto-managed membership, admin-only posting), all false by default.
 */
package com.syvavia.unlock.model

class HubSettingModel(
var isPrivate: Boolean = false,
var isAutoManagedMember: Boolean = false,
var onlyAdminCanPost: Boolean = false
)
