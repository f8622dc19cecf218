package com.syvavia.workflow.extendsions.model

/**
 * Tên class chứa data input mà có nhiều hơn 1 field
 */
open class GsonableInputObjectValueData : InputData()
