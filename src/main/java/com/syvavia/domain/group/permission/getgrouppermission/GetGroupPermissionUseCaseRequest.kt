/*
 * Carries the id of the group whose permissions are requested.
 */
package com.syvavia.domain.group.permission.getgrouppermission

import com.syvavia.domain.UseCase

class GetGroupPermissionUseCaseRequest(val groupId: String) : UseCase.Request
