package com.syvavia.workflow.model

import com.google.gson.JsonElement

/**
 * A saved input value handed to an EpoxyModelCreator, with the workflow and stage it was given
 * in when the creator needs them (user inputs look their valid users up by them).
 */
class InputUber(val workflowId: String?, val stageId: String?, val inputValue: JsonElement?)
