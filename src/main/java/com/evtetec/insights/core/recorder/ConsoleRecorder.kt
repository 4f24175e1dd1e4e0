/*
 * Prints each recorded message, event, signpost and session attribute to standard output as lines
 * prefixed with "Insights" and a bracketed kind tag. No state is kept between calls, and attribute
 * maps are formatted through the private map extension at the bottom.
 */
package com.evtetec.insights.core.recorder

import com.evtetec.insights.core.signpost.Signpost

class ConsoleRecorder : AttributeRecorder, EventRecorder, MessageRecorder, SignpostRecorder {
    override fun recordMessage(message: Message) {
        println("Insights [Message] ${message.getOutputString()}")
    }

    override fun recordEvent(event: Event) {
        // A DefaultEvent gets a header plus its attribute map, while any other Event gets only a
        // header; both then share the "SEVERITY: name" line below.
        if (event is DefaultEvent){
            println("Insights [Default Event]")
            println("Insights [Default Event] CUSTOM_ATTRIBUTES: ${event.attributes.prettyPrint()}")
        } else {
            println("Insights [Event]")
        }

        println("Insights [Event] ${event.getOutputString()}")
    }

    override fun recordSignpost(signpost: Signpost) {
        println("Insights [Signpost]")
        println("Insights [Signpost] SIGNPOST ID: ${signpost.signpostId}")
        println("Insights [Signpost] SIGNPOST EVENT ID: ${signpost.signpostEventId}")
        println("Insights [Signpost] CUSTOM_ATTRIBUTES: ${signpost.customAttributes.prettyPrint()}")
    }

    override fun setSessionAttribute(attribute: SessionAttribute): Boolean {
        println("Insights [Session Attribute] ${attribute.key} : ${attribute.value}")

        return true
    }

    private fun Map<String, Any?>.prettyPrint(): String {
        val stringBuilder = StringBuilder()
        // Each pair becomes "(key, value)" plus two spaces, so output keeps a trailing double
        // space, and an empty map gives an empty string.
        for (x in this) {
            stringBuilder.append("(${x.key}, ${x.value})  ")
        }
        return stringBuilder.toString()
    }
}
