/*
 * Subclass of WorkflowModel that adds no members of its own.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel

class WorkflowDetailsData : WorkflowModel()
