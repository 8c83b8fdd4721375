// Replacement for moko-resources' Compose functions (dev.icerock.moko:resources-compose), whose
// Android artifact the registry doesn't serve for 0.23.0. On Android a moko resource is an Android
// resource id, so each function hands the id on to Compose's own resource function.
package dev.icerock.moko.resources.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource

@Composable
fun stringResource(resource: StringResource): String =
    androidx.compose.ui.res.stringResource(resource.resourceId)

@Composable
fun painterResource(imageResource: ImageResource): Painter =
    androidx.compose.ui.res.painterResource(imageResource.drawableResId)
