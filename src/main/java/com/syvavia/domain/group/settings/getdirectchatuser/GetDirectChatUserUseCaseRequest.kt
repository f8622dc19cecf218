/*
 * Carries the id of the direct chat group to inspect.
 */
package com.syvavia.domain.group.settings.getdirectchatuser

import com.syvavia.domain.UseCase

class GetDirectChatUserUseCaseRequest(val groupId: String) : UseCase.Request
