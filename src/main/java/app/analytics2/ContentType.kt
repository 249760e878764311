package app.analytics2

/**
 * The catalog's content types: the name is compared with a container's tag, the value with an
 * item's content type (the catalog types the playback request sends).
 */
enum class ContentType(val value: String) {
    LIVE("live"),
    LINEAR("channel"),
    LIVE_EVENT("liveevent"),
    VOD("episode"),
}
