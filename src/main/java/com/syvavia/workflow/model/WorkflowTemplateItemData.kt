/*
 * Subclass of TemplateModel that adds no members of its own.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel

class WorkflowTemplateItemData : TemplateModel()
