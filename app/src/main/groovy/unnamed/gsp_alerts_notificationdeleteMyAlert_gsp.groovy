/*
 * Renders the notification deleteMyAlert view by writing one fixed part with a JSON content type
 * and no dynamic expressions.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_alerts_notificationdeleteMyAlert_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'application/json;charset=UTF-8'
public static final long LAST_MODIFIED = 1546832633000L
public static final String EXPRESSION_CODEC = 'html' 
public static final String STATIC_CODEC = 'none' 
public static final String OUT_CODEC = 'none' 
public static final String TAGLIB_CODEC = 'none' 



String getGroovyPageFileName() { '/WEB-INF/grails-app/views/notification/deleteMyAlert.gsp' }
/**
 * Fetches both writers, registers the Sitemesh preprocess mode, then prints static part 0, the
 * only output here.
 */
Object run() {
Writer out = getOut()
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
}
/**
 * Gives the page the class-wide JSP_TAGS map, which this class never fills.
 */
protected void init() {
	this.jspTags = JSP_TAGS
}

}
