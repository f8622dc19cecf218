/*
 * Declares a concrete TemplateModel subtype used as the local store's entity.
 */
package com.syvavia.workflow.model.template.impl

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel

class TemplateRoomEntity: TemplateModel()
