/*
 * Renders an HTML fragment that lists every entry of the installedPlugins model map as a key and
 * value pair. Both are written through the expression writer, between fixed HTML parts that are
 * printed by index.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_ala_admin_plugin_buildInfo_installedPlugins_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1504224886000L
    /**
     * Values written to expressionOut are HTML-encoded, while static parts and plain output go out
     * unencoded.
     */
    public static final String EXPRESSION_CODEC = "html"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"

    String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/buildInfo/_installedPlugins.gsp"
    }

    
    Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // Entries come out in the map's own iteration order. An empty map prints only parts 0 and
        // 4, with no rows.
        for(entry in installedPlugins) {
        printHtmlPart(1)
        expressionOut.print(entry.key)
        printHtmlPart(2)
        expressionOut.print(entry.value)
        printHtmlPart(3)
        }
        printHtmlPart(4)
    }
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
