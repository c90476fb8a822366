/*
 * Renders an admin page that lists configuration entries through Sitemesh. The head passes the
 * layout name from the skin.layout setting, a title and a stylesheet. The body shows a timestamped
 * system message, two links based on the request context path, and one row per config entry sorted
 * by key.
 */
package unnamed

import org.grails.gsp.GroovyPage

public class gsp_ala_admin_pluginview_config_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/view-config.gsp" }
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1775711361764L
/**
 * Values printed through expressionOut are HTML-escaped, so config keys and values cannot inject
 * markup.
 */
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'

public def run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
createTagBody(1) {
->
printHtmlPart(1)
// The layout name comes from configuration at render time.
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':(grailsApplication.config.getProperty('skin.layout'))],-1)
printHtmlPart(1)
createTagBody(2) {
->
createClosureForHtmlPart(2, 3)
invokeTag('captureTitle','sitemesh',5,[:],3)
}
invokeTag('wrapTitleTag','sitemesh',5,[:],2)
printHtmlPart(3)
invokeTag('stylesheet','asset',14,['src':("ala-admin-asset.css")],-1)
printHtmlPart(4)
}
invokeTag('captureHead','sitemesh',15,[:],1)
printHtmlPart(5)
createTagBody(1) {
->
printHtmlPart(6)
invokeTag('systemMessage','ala',19,['showTimestamp':("true")],-1)
printHtmlPart(7)
// An empty context path is falsy in Groovy, so the link falls back to '/'.
expressionOut.print(request.contextPath ?: '/')
printHtmlPart(8)
expressionOut.print(request.contextPath ?: '/')
printHtmlPart(9)
// Entries are sorted by key, so keys 'b' and 'a' render as 'a' and then 'b'.
for( prop in (config.entrySet().sort{it.key}.flatten()) ) {
printHtmlPart(10)
expressionOut.print(prop.key)
printHtmlPart(11)
expressionOut.print(prop.value)
printHtmlPart(12)
}
printHtmlPart(13)
}
invokeTag('captureBody','sitemesh',66,['class':("white-bg")],1)
printHtmlPart(14)
}

protected void init() {
	this.jspTags = JSP_TAGS
}
}
