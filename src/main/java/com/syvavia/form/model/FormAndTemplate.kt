/*
 * Pairs a stored form record with its field template in one value.
 */
package com.syvavia.form.model

import com.syvavia.Models.FormDBv2

data class FormAndTemplate(val formDB: FormDBv2, val template: FormFieldTemplateModel)
