/*
 * Dagger module that only includes the CommendationTypeScope bindings.
 */
package com.syvavia.core.domain.commendation

import com.syvavia.core.model.commendation.type.CommendationTypeScope
import dagger.Module

@Module(
  includes = [
    CommendationTypeScope::class
  ]
)
class CommendationModule
