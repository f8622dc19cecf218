/*
 * Subclass of WorkflowDetailModel that adds no members of its own.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowDetailModel

class WorkflowDetailsItemData : WorkflowDetailModel()
