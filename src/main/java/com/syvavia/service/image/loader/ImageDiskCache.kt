/*
 * Wraps Glide's five DiskCacheStrategy constants in an enum, so callers choose a disk-cache mode
 * without touching Glide types. ImageResult.diskCache passes the wrapped strategy to the request.
 */
package com.syvavia.service.image.loader

import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Objects

enum class ImageDiskCache private constructor(strategyRef: DiskCacheStrategy) {

    /**
     * requireNonNull makes enum initialisation fail fast with a NullPointerException if a Glide
     * constant is null.
     */
    NONE(Objects.requireNonNull(DiskCacheStrategy.NONE, "NONE must not be null")),
    ALL(Objects.requireNonNull(DiskCacheStrategy.ALL, "ALL must not be null")),
    AUTOMATIC(Objects.requireNonNull(DiskCacheStrategy.AUTOMATIC, "AUTOMATIC must not be null")),
    DATA(Objects.requireNonNull(DiskCacheStrategy.DATA, "DATA must not be null")),
    RESOURCE(Objects.requireNonNull(DiskCacheStrategy.RESOURCE, "RESOURCE must not be null"));

    val strategy = strategyRef

}
