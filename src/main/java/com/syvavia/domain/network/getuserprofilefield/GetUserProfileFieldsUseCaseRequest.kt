package com.syvavia.domain.network.getuserprofilefield

import com.syvavia.domain.UseCase

/**
 * The profile fields belong to the current network, so the request carries nothing.
 */
class GetUserProfileFieldsUseCaseRequest : UseCase.Request
