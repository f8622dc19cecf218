/*
 * Open subclass of BaseInputData that adds no members of its own.
 */
package com.syvavia.workflow.extendsions.model.entity.template

open class TemplateFieldModel : BaseInputData() {

}
