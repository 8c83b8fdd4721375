package ui.map

/** Boolean handler that ignores every value. */
internal val ToggleCallbackX: (Boolean?) -> Unit = {}
