/*
 * Internal generic class that keeps an IdentifiableRepository for its entity type as a private
 * constructor property.
 */
package com.syvavia.workflow.model.api.identifiable

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity

internal class IdentifiableImporter<T : IdentifiableEntity>(private val repository: IdentifiableRepository<T>)
