/*
 * Wraps the template repository that every template use case calls through.
 */
package com.syvavia.workflow.domain.template.di

import com.syvavia.workflow.model.template.api.TemplateRepository

import javax.inject.Inject

class TemplateDomain @Inject constructor(internal val repository: TemplateRepository)
