package com.syvavia.workflow.extendsions.model

/** A signature input as the server takes it: the uploaded signature image's key. */
class SignatureInputSendingData(val id: String?)
