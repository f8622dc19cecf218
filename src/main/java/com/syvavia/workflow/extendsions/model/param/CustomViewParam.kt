/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package com.syvavia.workflow.extendsions.model.param

class CustomViewParam
