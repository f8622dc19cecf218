package com.syvavia.workflow.extendsions.model

/** One file of a file input as the server takes it: the uploaded key, the name and the size. */
class FileInputSendingData(val id: String?, val name: String?, val size: Long)
