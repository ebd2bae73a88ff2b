package app.rive.runtime.kotlin.renderers

/** Stands in for the Rive runtime's render-context event type (Rive is not served); no kind is named by the code. */
enum class RenderContextEventType
