/*
 * An open subclass of InputData with no members of its own, for other input types to extend.
 */
package com.syvavia.workflow.extendsions.model

open class GsonableInputData : InputData()
