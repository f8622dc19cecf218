/*
 * An image description made of a URL plus optional placeholder and error resource ids, built only
 * through its chained Builder because the constructor is private.
 */
package com.syvavia.workflow.extendsions.model

open class WorkflowImageSpec private constructor(val url: String, val placeHolderRes: Int?,val errorRes: Int?) {
    class Builder {

        var url: String
            = ""
        /**
         * Both resource ids are 0 unless set, and either may be set to null.
         */
        var placeHolderRes: Int?
            = 0
        var errorRes: Int?
            = 0

        fun withUrl(url: String) = apply { this.url = url }
        fun withPlaceHolderRes(placeHolderRes: Int?) = apply { this.placeHolderRes = placeHolderRes }
        fun withErrorRes(errorRes: Int?) = apply { this.errorRes = errorRes }
        fun build() = WorkflowImageSpec(url, placeHolderRes, errorRes)
    }
}
