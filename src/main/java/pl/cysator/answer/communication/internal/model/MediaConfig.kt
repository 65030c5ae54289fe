package pl.cysator.answer.communication.internal.model

/**
 * The media of a tile: a video with its poster image, or an image alone.
 */
class MediaConfig(
    val videoUrl: String?,
    val mobilePoster: String?,
    val mobileImagePath: String?
)
