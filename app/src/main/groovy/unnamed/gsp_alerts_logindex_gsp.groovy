/*
 * Renders the error-log list page as a fixed sequence of static HTML fragments and tag calls. The
 * head section hands the sitemesh layout a title plus layout, breadcrumb and parent-breadcrumb
 * meta values. The body loops over errorLogList and writes one row per log: execution time, query
 * type, a link to its show action, a reviewed-state form posting to update, and a delete form.
 * Values printed through expressionOut are HTML-escaped.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_alerts_logindex_gsp extends GroovyPage {
    public static final Map<String, String> JSP_TAGS = new HashMap<String, String>()
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/log/index.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            createTagBody(2, {->
                createClosureForHtmlPart(2, 3)
                invokeTag('captureTitle','sitemesh',4,[:],3)
            })
            invokeTag('wrapTitleTag','sitemesh',4,[:],2)
            printHtmlPart(1)
            // The decorating layout's name is read from the skin.layout config entry, so pages
            // change skin through configuration alone.
            invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':(grailsApplication.config.skin.layout)],-1)
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("breadcrumb"),'content':("Error Logs")],-1)
            printHtmlPart(1)
            // Falls back to '/admin' when serverURL is unset or empty, giving content such as
            // "/admin,Admin", a URL and label joined by a comma.
            invokeTag('captureMeta','sitemesh',7,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("breadcrumbParent"),'content':("${grailsApplication.config.grails.serverURL ?: '/admin'},Admin")],-1)
            printHtmlPart(3)
        })
        invokeTag('captureHead','sitemesh',8,[:],1)
        printHtmlPart(3)
        createTagBody(1, {->
            printHtmlPart(4)
            // An empty errorLogList prints only the surrounding fragments, with no rows.
            for( errorLog in (errorLogList) ) {
                printHtmlPart(5)
                expressionOut.print(errorLog.executedAt)
                printHtmlPart(6)
                expressionOut.print(errorLog.queryType)
                printHtmlPart(6)
                createTagBody(3, {->
                    expressionOut.print(errorLog.queryName)
                })
                invokeTag('link','g',27,['action':("show"),'id':(errorLog.id)],3)
                printHtmlPart(7)
                createTagBody(3, {->
                    printHtmlPart(8)
                    invokeTag('hiddenField','g',30,['name':("id"),'value':(errorLog.id)],-1)
                    printHtmlPart(9)
                    // Prints 'checked' only when reviewed is Groovy-true, so the checkbox starts
                    // ticked for reviewed logs and blank for false or null.
                    expressionOut.print(errorLog.reviewed ? 'checked' : '')
                    printHtmlPart(10)
                })
                invokeTag('form','g',33,['action':("update"),'method':("POST"),'style':("display:inline;")],3)
                printHtmlPart(11)
                createTagBody(3, {->
                    printHtmlPart(8)
                    invokeTag('submitButton','g',37,['name':("delete"),'value':("Delete")],-1)
                    printHtmlPart(12)
                })
                // The delete form carries the log id in its action, whereas the update form sends
                // it through the hidden field.
                invokeTag('form','g',38,['action':("delete"),'id':(errorLog.id),'method':("DELETE")],3)
                printHtmlPart(13)
            }
            printHtmlPart(14)
        })
        invokeTag('captureBody','sitemesh',45,['class':("bg-light")],1)
        printHtmlPart(15)
    }
    /**
     * Only expression output is HTML-encoded; static fragments and tag output pass through
     * unencoded.
     */
    public static final String EXPRESSION_CODEC = "html"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"
    public static final long LAST_MODIFIED = 1780980767391L
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    // Registers the page's JSP tag libraries
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
