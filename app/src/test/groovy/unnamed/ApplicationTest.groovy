/*
 * Renders each view through Application.render with a small model and checks the HTML it produces.
 * Some tests compare the whole output; others use the helper render, which also fails if any g:,
 * sitemesh:, asset: or ala: tag is left unprocessed. Settings passed to render override
 * application.properties, so single tests can set a system message, a context path or a server
 * URL. Escaping, ordering and raw output are checked by feeding in markup-like values and counting
 * or locating them in the page.
 */
package unnamed

import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertEquals
import static org.junit.jupiter.api.Assertions.assertFalse
import static org.junit.jupiter.api.Assertions.assertTrue

class ApplicationTest {
    /**
     * One log is reviewed and one is not, so exactly one checkbox should come out checked.
     */
    static final Map LOGS = [errorLogList: [[id: 7, executedAt: 'Mon', queryType: 'search', queryName: 'Birds', reviewed: true],
                                            [id: 8, executedAt: 'Tue', queryType: 'spatial', queryName: 'Frogs', reviewed: false]]]

    /** Renders the view, checks that no tag call is printed as written, and that each piece is in the page. */
    static String render(String view, Map model, Map settings = [:], List<String> pieces) {
        def html = Application.render(view, model, settings)
        // A match means a tag was printed as written, not resolved through the tag libraries. For
        // example, a stray </g:link> would fail here.
        assertFalse((html =~ /<\/?(g|sitemesh|asset|ala):/).find(), html)
        pieces.each { assertTrue(html.contains(it), "${it} in ${html}") }
        html
    }

    @Test
    void installedPluginsListsEntriesInOrderEscaped() {
        // The '<b>' key checks escaping. The map literal keeps insertion order, so the rows must
        // follow it.
        def model = [installedPlugins: ['<b>': '1.0', core: '6.2.4']]
        assertEquals('<tbody class="installed-plugins"><tr><td>&lt;b&gt;</td><td>1.0</td></tr>' +
                '<tr><td>core</td><td>6.2.4</td></tr></tbody>', Application.render('/buildInfo/_installedPlugins', model))
    }

    @Test
    void emptyInstalledPluginsPrintsNoRows() {
        assertEquals('<tbody class="installed-plugins"></tbody>',
                Application.render('/buildInfo/_installedPlugins', [installedPlugins: [:]]))
    }

    @Test
    void deleteMyAlertAnswersJson() {
        assertEquals('{"success":true,"message":"The alert was deleted."}', Application.render('/notification/deleteMyAlert', [:]))
    }

    @Test
    void runtimeStatusShowsLabelsAndValues() {
        def environment = [environment: 'production', 'app.version': '1.2', 'app.grails.version': '6.2.4', 'java.version': '17']
        render('/buildInfo/_runtimeStatus', [runtimeEnvironment: environment], ['<th colspan="2">Application status</th>',
                '<td>Environment</td><td>production</td>', '<td>App version</td><td>1.2</td>',
                '<td>Grails version</td><td>6.2.4</td>', '<td>Java version</td><td>17</td>'])
    }

    @Test
    void viewConfigShowsLayoutMessageLinksAndSortedEscapedRows() {
        def settings = ['ala.systemMessage.text': 'Down <soon>', 'ala.systemMessage.time': '18:00']
        // The model lists b before '<a>', but the rows are expected sorted: '<' comes before 'b',
        // so the '<a>' row is first.
        def html = render('/view-config', [config: [b: '2', '<a>': '1']], settings, ['<meta name="layout" content="main"/>',
                '<title>Configuration</title>', '<link rel="stylesheet" href="/assets/ala-admin-asset.css"/>',
                '<body class="white-bg">', '<p class="system-message">Down &lt;soon&gt; <small>18:00</small></p>',
                '<a href="/">Home</a> | <a href="/">Back</a>', '<tr><td>&lt;a&gt;</td><td>1</td></tr><tr><td>b</td><td>2</td></tr>'])
        assertTrue(html.indexOf('&lt;a&gt;') < html.indexOf('<td>b</td>'))
    }

    @Test
    void viewConfigLinksFollowTheContextPathAndNoMessagePrintsNone() {
        def html = render('/view-config', [config: [:]], ['server.servlet.context-path': '/alerts'],
                ['<a href="/alerts">Home</a> | <a href="/alerts">Back</a>', 'href="/alerts/assets/ala-admin-asset.css"'])
        // With no message text, AlaTagLib returns an empty string, so no system-message paragraph
        // is written.
        assertFalse(html.contains('system-message'))
    }

    @Test
    void blogsListsRecordsWithRawExcerptsAndUnsubscribe() {
        def records = [[url: 'https://a.org/1', title: 'One', thumbnail: 'https://a.org/1.png', excerpt: '<b>First</b>'],
                       [url: 'https://a.org/2', title: 'Two', excerpt: 'Second']]
        // The excerpt '<b>First</b>' must appear unescaped, which depends on MarkingRawCodec
        // marking raw() output.
        def html = render('/email/blogs', [records: records], ['<a href="https://a.org/1">One</a>',
                '<img src="https://a.org/1.png" alt="One">', '<p><b>First</b></p>', '<a href="https://a.org/2">Two</a>',
                '<p>Second</p>', 'To stop them, unsubscribe'])
        // Only the first record has a thumbnail, so the page must have exactly one image.
        assertEquals(1, html.count('<img'))
    }

    @Test
    void logIndexShowsLinksAndForms() {
        // /log/show/7 takes its log segment from the folder of the rendered view, through
        // GrailsTagLib.url.
        def html = render('/log/index', LOGS, ['<meta name="breadcrumbParent" content="/admin,Admin"/>',
                '<td>Mon</td><td>search</td><td><a href="/log/show/7">Birds</a>',
                '<form action="/log/update" method="post" style="display:inline;"><input type="hidden" name="id" value="7"/>',
                '<input type="checkbox" name="reviewed" value="true" checked>', '<input type="checkbox" name="reviewed" value="true" >',
                '<form action="/log/delete/8" method="post"><input type="hidden" name="_method" value="DELETE"/>',
                '<input type="submit" name="delete" value="Delete"/>'])
        assertEquals(1, html.count('checked'))
    }

    @Test
    void logIndexWithoutLogsAndWithServerUrl() {
        // grails.serverURL replaces the breadcrumb parent's base.
        def html = render('/log/index', [errorLogList: []], ['grails.serverURL': 'https://a.org'],
                ['<meta name="breadcrumbParent" content="https://a.org,Admin"/>'])
        // An empty errorLogList must produce no table cells at all.
        assertFalse(html.contains('<td>'))
    }
}
