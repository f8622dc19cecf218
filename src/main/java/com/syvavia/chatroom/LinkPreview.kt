/*
 * Builds a link preview by fetching a page with Jsoup and reading Open Graph meta tags from its
 * head, falling back to the title element and the description meta tag.
 */
package com.syvavia.chatroom

import com.google.common.base.Strings
import io.reactivex.Single
import org.jsoup.Jsoup

class LinkPreview private constructor(val title: String?,
    val description: String?,
    val fullUrl: String,
    val image: String) {

  class Builder {
    fun from(url: String): Single<LinkPreview> {
      return Single.just(url)
          .map {
            val fullUrl = if (it.startsWith("http://") || it.startsWith("https://")) it else "http://$it"
            // The fetch blocks inside map, on whatever scheduler the caller subscribes on, and
            // error statuses still give a parsed page.
            val doc = Jsoup.connect(fullUrl)
                .ignoreHttpErrors(true)
                .get()

            val head = doc.head()
            val titleElem = head.getElementsByAttributeValue("property", "og:title")
            val descElem = head.getElementsByAttributeValue("property", "og:description")
            val imageElem = head.getElementsByAttributeValue("property", "og:image")

            var title = titleElem.attr("content")
            if (Strings.isNullOrEmpty(title)) {
              title = head.selectFirst("title")?.text()
            }

            var desc = descElem.attr("content")
            if (Strings.isNullOrEmpty(desc)) {
              desc = head.getElementsByAttributeValue("name", "description").attr("content")
            }
            // Image has no fallback, so a missing og:image leaves an empty string.
            val image = imageElem.attr("content")

            LinkPreview(title, desc, fullUrl, image)
          }
    }
  }
}
