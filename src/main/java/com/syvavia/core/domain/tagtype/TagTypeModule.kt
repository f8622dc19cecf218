/*
 * Dagger module that only pulls in the TagTypeScope bindings.
 */
package com.syvavia.core.domain.tagtype

import com.syvavia.core.model.tagtype.TagTypeScope

import dagger.Module

@Module(includes = [TagTypeScope::class])
class TagTypeModule
