/*
 * Names the two kinds of banner content: text or image.
 */
package com.syvavia.core.model.banner

enum class BannerType {
	TEXT,
	IMAGE
}
