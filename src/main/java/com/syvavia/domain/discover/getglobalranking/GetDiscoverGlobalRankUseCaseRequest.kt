/*
 * Holds the user id whose discover global rank is requested.
 */
package com.syvavia.domain.discover.getglobalranking

import com.syvavia.domain.UseCase

class GetDiscoverGlobalRankUseCaseRequest(val userId: String) : UseCase.Request
