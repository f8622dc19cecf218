/*
 * Subclass adding nothing to ResponseModel, giving it its own type.
 */
package com.syvavia.workflow.model

import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel

class UserResponseData : ResponseModel()
