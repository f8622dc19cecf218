/*
 * Empty result marker for the fetch-card use case, holding no data.
 */
package com.syvavia.card.domain.fetchcard

import com.syvavia.card.domain.UseCase

class FetchCardUseCaseResult : UseCase.Result
