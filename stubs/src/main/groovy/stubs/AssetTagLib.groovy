/*
 * Stand-in for the asset: tags of the asset pipeline plugin, which is not served: a stylesheet link
 * to the asset under the context path.
 */
package stubs

class AssetTagLib {
    static namespace = 'asset'
    static returnObjectForTags = ['stylesheet']

    Closure stylesheet = { attrs ->
        "<link rel=\"stylesheet\" href=\"${GrailsTagLib.binding().request.contextPath}/assets/${attrs.src}\"/>"
    }
}
