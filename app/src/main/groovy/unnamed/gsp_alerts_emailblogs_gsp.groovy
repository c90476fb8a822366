/*
 * Renders an HTML email listing blog entries. The head is captured for the sitemesh layout with a
 * title and a UTF-8 Content-Type meta tag. The body prints a fixed HTML fragment, then one block
 * per entry in `records` with its link, title, optional thumbnail and excerpt, and ends with the
 * unsubscribe template.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_alerts_emailblogs_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html'

    public static final long LAST_MODIFIED = 1546832633000

    /**
     * Values printed through expressionOut are HTML-encoded under this codec, while static
     * fragments are not.
     */
    public static final String EXPRESSION_CODEC = 'html'

    public static final String STATIC_CODEC = 'none'

    public static final String OUT_CODEC = 'none'

    public static final String TAGLIB_CODEC = 'none'

    public
    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/email/blogs.gsp" }

    public
    def run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            createTagBody(2, {->
                invokeTag('captureTitle', 'sitemesh', 3, [:], -1)
            })
            invokeTag('wrapTitleTag', 'sitemesh', 3, [:], 2)
            invokeTag('captureMeta', 'sitemesh', 3, ['gsp_sm_xmlClosingForEmptyTag': (''), 'http-equiv': ('Content-Type'), 'content': ('text/html; charset=utf-8')], -1)
            printHtmlPart(1)
        })
        invokeTag('captureHead', 'sitemesh', 97, [:], 1)
        printHtmlPart(2)
        createTagBody(1, {->
            printHtmlPart(3)
            for (blog in (records)) {
                printHtmlPart(4)
                expressionOut.print(blog.url)
                printHtmlPart(5)
                expressionOut.print(blog.title)
                printHtmlPart(6)
                // By Groovy truth, a null or empty thumbnail skips the image markup.
                if (blog.thumbnail) {
                    printHtmlPart(7)
                    expressionOut.print(blog.thumbnail)
                    printHtmlPart(8)
                    expressionOut.print(blog.title)
                    printHtmlPart(5)
                }
                printHtmlPart(9)
                // raw() exempts the excerpt from HTML encoding, so its markup reaches the email
                // unchanged.
                expressionOut.print(raw(blog.excerpt))
                printHtmlPart(10)
            }
            printHtmlPart(11)
            // The unsubscribe section is rendered once, after every entry, even when `records` is
            // empty.
            invokeTag('render', 'g', 275, ['template': ('/email/unsubscribe')], -1)
            printHtmlPart(12)
        })
        invokeTag('captureBody', 'sitemesh', 277, [:], 1)
        printHtmlPart(13)
    }

    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
