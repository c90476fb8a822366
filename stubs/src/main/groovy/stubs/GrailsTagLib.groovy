/*
 * Stand-in for the g: tags of the Grails GSP plugin, which is not served: only the tags that the
 * pages call, each returning its markup.
 */
package stubs

import org.grails.taglib.encoder.OutputContextLookupHelper

class GrailsTagLib {
    static namespace = 'g'
    static returnObjectForTags = ['message', 'render', 'link', 'form', 'hiddenField', 'submitButton']

    /** The binding of the page being rendered: its model, request and grailsApplication. */
    static binding() {
        OutputContextLookupHelper.lookupOutputContext().binding
    }

    /** Each attribute as name="value", after a space. */
    static String attributes(Map attrs) {
        attrs.collect { name, value -> " ${name}=\"${value}\"" }.join()
    }

    /** {contextPath}/{controller}/{action}/{id}, the controller being the folder of the view being rendered. */
    static String url(Map attrs) {
        def controller = binding().getOwner().getGroovyPageFileName().tokenize('/')[-2]
        "${binding().request.contextPath}/${controller}/${attrs.action}" + (attrs.id != null ? "/${attrs.id}" : '')
    }

    Closure message = { attrs ->
        binding().grailsApplication.mainContext.getMessage(attrs.code, null, attrs.code, Locale.default)
    }

    Closure render = { attrs ->
        def engine = binding().grailsApplication.mainContext.getBean('groovyPagesTemplateEngine')
        def template = engine.createTemplateForUri(attrs.template.replaceFirst(/[^\/]+$/, '_$0') + '.gsp')
        template.make(binding().getVariables()).writeTo(new StringWriter()).toString()
    }

    Closure link = { attrs, body -> "<a href=\"${url(attrs)}\">${body()}</a>" }

    /** A method other than GET or POST goes as a hidden _method field. */
    Closure form = { attrs, body ->
        def method = attrs.method?.toUpperCase() ?: 'POST'
        def hidden = method in ['GET', 'POST'] ? '' : "<input type=\"hidden\" name=\"_method\" value=\"${method}\"/>"
        def others = attributes(attrs.findAll { !(it.key in ['action', 'id', 'method']) })
        "<form action=\"${url(attrs)}\" method=\"${method == 'GET' ? 'get' : 'post'}\"${others}>${hidden}${body()}</form>"
    }

    Closure hiddenField = { attrs -> "<input type=\"hidden\"${attributes(attrs)}/>" }

    Closure submitButton = { attrs -> "<input type=\"submit\"${attributes(attrs)}/>" }
}
