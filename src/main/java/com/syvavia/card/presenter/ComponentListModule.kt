/*
 * Dagger module that binds the component-list presenter to one card id and view, both fixed at
 * construction, with the use case taken from the graph.
 */
package com.syvavia.card.presenter

import com.syvavia.card.domain.getallcomponent.GetAllComponentUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class ComponentListModule(val cardId: String, val view: ComponentListContract.View) {
  @Provides
  @Inject
  fun providePresenter(getAllComponentUseCase: GetAllComponentUseCase): ComponentListContract.Presenter {
    return ComponentListPresenter(view, cardId, getAllComponentUseCase)
  }
}
