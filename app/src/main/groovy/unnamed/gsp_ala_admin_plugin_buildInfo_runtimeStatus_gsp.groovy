/*
 * Renders an application runtime status fragment. For each of four runtimeEnvironment properties
 * it prints a localized label through the g:message tag and then the property value through the
 * expression writer. Static HTML parts, chosen by index, frame each label and value pair, and
 * parts 2 and 3 are reused between rows.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_ala_admin_plugin_buildInfo_runtimeStatus_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1504224886000L
    public static final String EXPRESSION_CODEC = "html"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"

    String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/buildInfo/_runtimeStatus.gsp"
    }

    
    Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // The final -1 argument means the tag is invoked without a body closure.
        invokeTag('message','g',1,['code':("runtime.app.status")],-1)
        printHtmlPart(1)
        invokeTag('message','g',5,['code':("grails.env")],-1)
        printHtmlPart(2)
        expressionOut.print(runtimeEnvironment.environment)
        printHtmlPart(3)
        invokeTag('message','g',8,['code':("app.version")],-1)
        printHtmlPart(2)
        // Keys that contain dots are quoted so that each is read as a single property name rather
        // than a chain of nested lookups.
        expressionOut.print(runtimeEnvironment.'app.version')
        printHtmlPart(3)
        invokeTag('message','g',11,['code':("app.grails.version")],-1)
        printHtmlPart(2)
        expressionOut.print(runtimeEnvironment.'app.grails.version')
        printHtmlPart(3)
        invokeTag('message','g',14,['code':("java.version")],-1)
        printHtmlPart(2)
        expressionOut.print(runtimeEnvironment.'java.version')
        printHtmlPart(4)
    }
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
