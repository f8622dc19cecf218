/*
 * Describes a search filter: title, keywords, template, status, creators, recipients, priority,
 * date range and a selection flag. All properties are open so the companion's three shared objects
 * can replace some with constant getters and setters that discard writes.
 */
package com.syvavia.workflow.extendsions.model.entity.search

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import org.joda.time.DateTime

open class SearchQueryPatternModel : IdentifiableEntity {
    open var title: String = ""
    override var _id: String = ""
    open var keywords: String? = ""
    open var workflowTemplateId: String? = null
    open var status: String? = null
    open var creator: List<String> = emptyList()
    open var recipient: List<String> = emptyList()
    open var priority: Int? = null
    open var startDate: DateTime? = null
    open var endDate: DateTime? = null
    open var isSelected: Boolean = false

    companion object {
        // Fixed entries: their values are constant and setters are ignored
        val MAIN_VIEW = object : SearchQueryPatternModel() {
            // Reads back as "-9223372036854775808", the text of Long.MIN_VALUE; with title and
            // isSelected also fixed, it always reports itself selected.
            override var _id: String
                get() = Long.MIN_VALUE.toString()
                set(value) {}
            override var title: String
                get() = "Home View"
                set(value) {}
            override var isSelected: Boolean
                get() = true
                set(value) {}
        }

        /**
         * Only the id is fixed, to Long.MAX_VALUE as text; other fields stay writable.
         */
        val ADD_BUTTON = object : SearchQueryPatternModel() {
            override var _id: String
                get() = Long.MAX_VALUE.toString()
                set(value) {}
        }

        val SEARCH = object : SearchQueryPatternModel() {
            override var _id: String
                get() = "Search"
                set(value) {}
        }
    }
}
