/*
 * Subclass of SearchQueryPatternModel that the repository maps models into before storing them
 * locally.
 */
package com.syvavia.workflow.model.querypattern.impl

import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel

class SearchQueryPatternRoomEntity : SearchQueryPatternModel()
