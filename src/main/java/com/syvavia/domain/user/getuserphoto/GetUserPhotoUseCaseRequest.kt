/*
 * Holds the user id whose photo is requested.
 */
package com.syvavia.domain.user.getuserphoto

import com.syvavia.domain.UseCase

class GetUserPhotoUseCaseRequest(val userId: String) : UseCase.Request
