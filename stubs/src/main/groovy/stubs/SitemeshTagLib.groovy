/*
 * Stand-in for the sitemesh: capture tags of the Grails GSP plugin, which is not served: they write
 * the head, body, title and meta elements as they are, with no layout decoration, which belongs to the host.
 */
package stubs

import static stubs.GrailsTagLib.attributes

class SitemeshTagLib {
    static namespace = 'sitemesh'
    static returnObjectForTags = ['captureHead', 'captureBody', 'captureTitle', 'wrapTitleTag', 'captureMeta']

    Closure captureHead = { attrs, body -> "<head${attributes(attrs)}>${body()}</head>" }

    Closure captureBody = { attrs, body -> "<body${attributes(attrs)}>${body()}</body>" }

    Closure captureTitle = { attrs, body -> body() }

    Closure wrapTitleTag = { attrs, body -> "<title>${body()}</title>" }

    /** Closed as gsp_sm_xmlClosingForEmptyTag says: '/' gives '/>'. */
    Closure captureMeta = { attrs ->
        "<meta${attributes(attrs.findAll { it.key != 'gsp_sm_xmlClosingForEmptyTag' })}${attrs.gsp_sm_xmlClosingForEmptyTag}>"
    }
}
