package unnamed

import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertEquals

class ApplicationTest {
    @Test
    void installedPluginsListsEntriesInOrderEscaped() {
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
}
