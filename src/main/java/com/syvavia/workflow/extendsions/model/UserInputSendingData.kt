package com.syvavia.workflow.extendsions.model

/** One user of a user input as the server takes it. */
class UserInputSendingData(val id: String?)
