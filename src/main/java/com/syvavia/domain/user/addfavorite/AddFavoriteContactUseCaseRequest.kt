/*
 * Holds the user id to add as a favorite contact.
 */
package com.syvavia.domain.user.addfavorite

import com.syvavia.domain.UseCase

class AddFavoriteContactUseCaseRequest(val userId: String) : UseCase.Request
