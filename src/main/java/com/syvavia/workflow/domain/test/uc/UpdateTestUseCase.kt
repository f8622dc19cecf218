/*
 * Declares an empty UpdateTestUseCase class with no members or dependencies.
 */
package com.syvavia.workflow.domain.test.uc

class UpdateTestUseCase
