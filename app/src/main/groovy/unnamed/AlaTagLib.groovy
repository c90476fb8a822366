/*
 * The ala: tag that view-config calls.
 */
package unnamed

import grails.util.Holders

class AlaTagLib {
    static namespace = 'ala'
    static returnObjectForTags = ['systemMessage']

    /** The system message of the settings, HTML-escaped, with the time it was set when showTimestamp is "true"; nothing when none is set. */
    Closure systemMessage = { attrs ->
        def config = Holders.grailsApplication.config
        def text = config.getProperty('ala.systemMessage.text')
        def time = config.getProperty('ala.systemMessage.time')
        if (!text) return ''
        def shown = attrs.showTimestamp == 'true' && time ? " <small>${time.encodeAsHTML()}</small>" : ''
        "<p class=\"system-message\">${text.encodeAsHTML()}${shown}</p>"
    }
}
