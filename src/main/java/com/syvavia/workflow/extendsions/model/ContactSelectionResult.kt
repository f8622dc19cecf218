/*
 * Holds a replaceable list of selection strings that starts out empty.
 */
package com.syvavia.workflow.extendsions.model

import java.util.ArrayList

class ContactSelectionResult {
    var selections: List<String> = ArrayList()
}
