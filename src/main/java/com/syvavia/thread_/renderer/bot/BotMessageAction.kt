/*
 * Models the actions a bot message can trigger as a closed set of classes, each passing its key
 * from the Type enum up to the base apiKey. The Link subclasses share a url field, and PostBack
 * carries data plus optional texts set by chaining.
 */
package com.syvavia.thread_.renderer.bot

sealed class BotMessageAction(val apiKey: String) {

    enum class Type(val apiKey: String) {

        URL("uri"),
        MESSAGE("message"),
        POSTBACK("postback"),
        WORKFLOW("workflow"),
        WORKFLOWS("workflows"),
        WORKFLOW_TEMPLATE("workflowTemplate"),
        LIBRARY("library"),
        UNIVERSAL_LINK("universalLink")
    }

    class Url(val url: String) : BotMessageAction(Type.URL.apiKey)

    class Message(val text: String) : BotMessageAction(Type.MESSAGE.apiKey)

    /**
     * displayText and text start empty; each setter returns the same instance, so calls can be
     * chained after construction.
     */
    class PostBack(val data: String) : BotMessageAction(Type.POSTBACK.apiKey) {

        var displayText = ""

        var text = ""

        fun displayText(displayText: String): PostBack {
            this.displayText = displayText
            return this
        }

        fun text(text: String): PostBack {
            this.text = text
            return this
        }
    }

    class Workflow(val workflowId: String) : BotMessageAction(Type.WORKFLOW.apiKey)

    /**
     * status is nullable, unlike the ids held by the other workflow actions.
     */
    class Workflows(val status: String?) : BotMessageAction(Type.WORKFLOWS.apiKey)

    class WorkflowTemplate(val templateId: String) : BotMessageAction(Type.WORKFLOW_TEMPLATE.apiKey)

    open class Link(val url: String, apiKey: String) : BotMessageAction(apiKey)

    class Library(url: String) : Link(url, Type.LIBRARY.apiKey)

    class UniversalLink(url: String) : Link(url, Type.UNIVERSAL_LINK.apiKey)
}
