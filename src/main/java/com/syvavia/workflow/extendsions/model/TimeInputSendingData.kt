package com.syvavia.workflow.extendsions.model

/** A time input as the server takes it. */
class TimeInputSendingData(val hours: Int, val minutes: Int)
