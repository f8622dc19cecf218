/*
 * Holds the user id to remove from favorite contacts.
 */
package com.syvavia.domain.user.removefavorite

import com.syvavia.domain.UseCase

class RemoveFavoriteContactUseCaseRequest(val userId: String) : UseCase.Request
