/*
 * Wraps the component list emitted by GetAllComponentUseCase; the list can be replaced only within
 * the module.
 */
package com.syvavia.card.domain.getallcomponent

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.domain.UseCase

class GetAllComponentUseCaseResult(data: List<ComponentDB>) : UseCase.Result {
    var data: List<ComponentDB> = data
        internal set
}
