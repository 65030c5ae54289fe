/*
 * Every method turns a media name into an address String, and most also take a version string.
 * ImageSize picks one of three sizes for image addresses. createImageUrls returns an ImageUrls for
 * one name and version, and createImagesUrls returns a list of them.
 */
package pl.cysator.answer.communication.network.url

import pl.cysator.answer.communication.internal.model.ImageUrls

/**
 * Builds the addresses of product media from the names and versions the API gives.
 */
interface UrlGenerator {

    enum class ImageSize {
        SMALL,
        MEDIUM,
        LARGE
    }

    fun createImageUrl(imageName: String, size: ImageSize): String

    fun createImageUrl(imageName: String, version: String, size: ImageSize): String

    fun createColorIconUrl(name: String, version: String): String

    fun createFlagImageUrl(code: String): String

    fun createImageUrls(imageName: String, version: String): ImageUrls

    fun createImagesUrls(imageNames: List<String>, versions: List<String>): List<ImageUrls>

    fun createOutfitVideoUrl(videoName: String, version: String): String

    /**
     * This is the only member that accepts and may return null.
     */
    fun createSimpleImageUrl(imageName: String?): String?

    fun createVideoUrl(videoName: String, version: String): String
}
