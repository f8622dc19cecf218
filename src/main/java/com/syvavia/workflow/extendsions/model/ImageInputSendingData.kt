package com.syvavia.workflow.extendsions.model

/** One image of an image input as the server takes it: the uploaded key. */
class ImageInputSendingData(val id: String?)
