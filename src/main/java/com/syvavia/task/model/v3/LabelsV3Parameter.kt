/*
 * Pairs a label id with an assigner id within a task's labels.
 */
package com.syvavia.task.model.v3

class LabelsV3Parameter {
    var assignerId: String? = null
    var labelId: String? = null
}
