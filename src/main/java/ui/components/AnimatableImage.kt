/*
 * Shows a bundled image that pulses in size without end: a scale value kept across recompositions
 * is animated by a coroutine started once, and each frame's value is applied to the image's
 * drawing layer.
 */
package ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.getImageByFileName
import talsavik.enoler.es.talsavik.MR

@Composable
fun AnimatableImage(imageName: String, description: String, padding: Float ) {
    // Remembering the Animatable keeps one instance across recompositions, so the pulse is not
    // reset to 1f.
    val scale = remember { Animatable(1f) }
    // The Unit key starts the loop once on entering composition and cancels it on leaving.
    LaunchedEffect(Unit) {
        // One cycle goes from 1f up to 1.2f in 1800 ms and back down in another 1800 ms, so it
        // repeats every 3.6 s.
        scale.animateTo(
            1.2f, // Tamaño máximo
            animationSpec = infiniteRepeatable(
                animation = tween(1800),
                repeatMode = RepeatMode.Reverse
            )
        )
    }
    // A name with no matching image throws here.
    val resource = MR.images.getImageByFileName(imageName)!!
    val painter = painterResource(resource)
    // graphicsLayer scales only the drawing, so layout keeps the unscaled size plus padding while
    // the image grows by up to 20%.
    Image(
        painter = painter,
        contentDescription = description,
        modifier = Modifier
            .padding(padding.dp)
            .graphicsLayer(scaleX = scale.value, scaleY = scale.value)
    )
}
