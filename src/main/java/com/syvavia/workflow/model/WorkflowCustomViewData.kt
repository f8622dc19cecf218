/*
 * Open subclass of SearchQueryPatternModel that adds no members of its own.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel

open class WorkflowCustomViewData : SearchQueryPatternModel()
