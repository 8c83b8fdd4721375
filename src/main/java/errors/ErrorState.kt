package errors

// An error shown on a screen: the text of the message, as the view models hold it.
typealias ErrorState = dev.icerock.moko.resources.StringResource
