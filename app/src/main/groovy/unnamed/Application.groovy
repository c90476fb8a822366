/*
 * Starts the views: renders one precompiled GSP page through the GSP engine with a model read
 * from a JSON file, set up as a Grails back end in production mode would set it up.
 */
package unnamed

import grails.core.DefaultGrailsApplication
import grails.util.Holders
import groovy.json.JsonSlurper
import org.grails.config.PropertySourcesConfig
import org.grails.encoder.impl.RawCodec
import org.grails.encoder.impl.StandaloneCodecLookup
import org.grails.gsp.GroovyPagesTemplateEngine
import org.grails.gsp.io.DefaultGroovyPageLocator
import org.grails.taglib.TagLibraryLookup
import org.grails.taglib.encoder.OutputContextLookupHelper
import org.springframework.context.support.GenericApplicationContext
import org.springframework.context.support.ResourceBundleMessageSource
import stubs.AssetTagLib
import stubs.GrailsTagLib
import stubs.SitemeshTagLib

class Application {
    static {
        // In development the engine ignores precompiled classes.
        System.setProperty('grails.env', 'production')
    }

    /**
     * Each class here is given to DefaultGrailsApplication and also registered below as a bean
     * named by its class name, which is how TagLibraryLookup finds its tags; a new tag library
     * must be added to this list.
     */
    static final List<Class> TAG_LIBRARIES = [GrailsTagLib, SitemeshTagLib, AssetTagLib, AlaTagLib]

    static void main(String[] args) {
        // The first argument is a view path without .gsp, and the second is a JSON file whose top
        // level must be an object so it can be cast to Map.
        print render(args[0], new JsonSlurper().parse(new File(args[1])) as Map)
    }

    /** Renders the view, such as /log/index, with the model; settings override application.properties. */
    static String render(String view, Map model, Map settings = [:]) {
        Properties config = load('/application.properties')
        // Keys in settings replace the same keys from application.properties, which is how a
        // caller sets a system message or a context path.
        config.putAll(settings)
        def grailsApplication = new DefaultGrailsApplication(TAG_LIBRARIES as Class[], Application.classLoader)
        grailsApplication.initialise()
        grailsApplication.config = new PropertySourcesConfig(config)
        def context = new GenericApplicationContext()
        grailsApplication.mainContext = context
        // AlaTagLib reads its settings through Holders, so each call replaces the static
        // application before the page runs.
        Holders.grailsApplication = grailsApplication
        def engine = new GroovyPagesTemplateEngine()
        context.beanFactory.with {
            registerSingleton('grailsApplication', grailsApplication)
            registerSingleton('codecLookup', new StandaloneCodecLookup().tap {
                afterPropertiesSet()
                // This is added after afterPropertiesSet has set up the standard codecs, so that
                // raw() in the pages uses the marking codec.
                registerCodecFactory(new MarkingRawCodec())
            })
            registerSingleton('groovyPagesTemplateEngine', engine)
            registerSingleton('messageSource', new ResourceBundleMessageSource(basename: 'messages', defaultEncoding: 'UTF-8'))
            TAG_LIBRARIES.each { registerSingleton(it.name, it.newInstance()) }
        }
        // The context must be refreshed before the tag library lookup is initialised, because the
        // lookup collects the tag library beans from it.
        context.refresh()

        def tagLibraryLookup = new TagLibraryLookup(applicationContext: context, grailsApplication: grailsApplication)
        tagLibraryLookup.afterPropertiesSet()
        // views.properties maps view paths to precompiled page classes, and the production setting
        // in the static block is what lets the engine use them.
        engine.groovyPageLocator = new DefaultGroovyPageLocator(precompiledGspMap: load('/gsp/views.properties'))
        engine.groovyPageLocator.addResourceLoader(context)
        engine.tagLibraryLookup = tagLibraryLookup
        engine.applicationContext = context
        engine.afterPropertiesSet()

        // A plain map stands in for the request: the stubs read only contextPath, and the empty
        // default makes links such as Home point to /.
        def request = [contextPath: grailsApplication.config.getProperty('server.servlet.context-path', '')]
        def writer = new StringWriter()
        def template = engine.createTemplateForUri(view + '.gsp')
        if (!template) throw new IllegalArgumentException("No view ${view}")
        // Keys on the right override model keys of the same name, so a model cannot replace
        // grailsApplication or request.
        template.make(model + [grailsApplication: grailsApplication, request: request]).writeTo(writer)
        writer.toString()
    }

    private static Properties load(String resource) {
        def properties = new Properties()
        Application.getResourceAsStream(resource).withReader('UTF-8') { properties.load(it) }
        properties
    }

    /** grails-encoder's Raw codec marks nothing, so raw() output would still be encoded; this one marks it. */
    static class MarkingRawCodec extends RawCodec {
        Object encode(Object value) {
            def result = super.encode(value)
            if (result instanceof CharSequence) {
                // Registering the result as already encoded with this codec lets later output
                // encoding pass it through unchanged; results that are not CharSequence are
                // returned without this mark.
                OutputContextLookupHelper.lookupOutputContext().encodingStateRegistry.registerEncodedWith(this, result)
            }
            result
        }
    }
}
