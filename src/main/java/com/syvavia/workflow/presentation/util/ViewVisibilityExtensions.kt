package com.syvavia.workflow.presentation.util

/** VISIBLE for true and GONE for false, as ViewVisibilitys.fromBoolean. */
fun Boolean.fromBoolean(): Int = ViewVisibilitys.fromBoolean(this)
