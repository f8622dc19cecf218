/*
 * Carries the group id and proposed title into the title update.
 */
package com.syvavia.domain.group.settings.updategrouptitle

import com.syvavia.domain.UseCase

class UpdateGroupTitleUseCaseRequest(val groupId: String, val title: String)
    : UseCase.Request
