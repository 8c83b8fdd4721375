package ui

import dev.icerock.moko.resources.ImageResource

/** The drawable of an image resource, under the name the countries map reads. */
val ImageResource.drawableRes: Int
    get() = drawableResId

/** Whether the USA is visited, which decides how the renderer draws the states. */
fun app.map.marker.StateMarkerRenderer.setUsaVisited(visited: Boolean) = setHighlighted(visited)
