/*
 * Request with no fields, because the favorites query takes no input.
 */
package com.syvavia.domain.user.getfavorite

import com.syvavia.domain.UseCase

class GetFavoriteContactUseCaseRequest : UseCase.Request
