/*
 * Builds media URLs on the image server from BuildConfig for product images, color icons, flags,
 * videos and plain files. Sized images use the ImageSize dimensions and the webp suffix. Versioned
 * variants add the version as a "v" query parameter. createImageUrls fans one name out into all
 * three sizes.
 */
package pl.cysator.answer.communication.network.url

import pl.cysator.answer.BuildConfig
import pl.cysator.answer.communication.internal.model.ImageUrls

class ProductionUrlGenerator : UrlGenerator {

    override fun createImageUrl(imageName: String, size: UrlGenerator.ImageSize): String {
        val dimensions = sizeToDimensions(size)
        // Example: "abc" at MEDIUM gives "<server>/i/720x1080/abc@webp".
        return "$IMAGE_SERVER_URL/i/$dimensions/$imageName@$IMAGE_EXTENSION"
    }

    override fun createImageUrl(imageName: String, version: String, size: UrlGenerator.ImageSize): String {
        // Reuses the unversioned URL, so size and suffix rules stay in one place.
        return "${createImageUrl(imageName, size)}?v=$version"
    }

    /**
     * The when is exhaustive, so adding an ImageSize value forces a new dimension string here.
     */
    private fun sizeToDimensions(size: UrlGenerator.ImageSize): String = when (size) {
        UrlGenerator.ImageSize.SMALL -> "480x720"
        UrlGenerator.ImageSize.MEDIUM -> "720x1080"
        UrlGenerator.ImageSize.LARGE -> "1280x1920"
    }

    override fun createColorIconUrl(name: String, version: String): String {
        // Icons use a fixed 64x64 size rather than an ImageSize.
        return "$IMAGE_SERVER_URL/i/64x64/$name@$IMAGE_EXTENSION?v=$version"
    }

    override fun createFlagImageUrl(code: String): String {
        return "$IMAGE_SERVER_URL/flags/$code.png"
    }

    override fun createImageUrls(imageName: String, version: String): ImageUrls {
        return ImageUrls(
            createImageUrl(imageName, version, UrlGenerator.ImageSize.SMALL),
            createImageUrl(imageName, version, UrlGenerator.ImageSize.MEDIUM),
            createImageUrl(imageName, version, UrlGenerator.ImageSize.LARGE)
        )
    }

    // Each image name is paired with the version at the same index
    override fun createImagesUrls(imageNames: List<String>, versions: List<String>): List<ImageUrls> {
        // If versions is shorter than imageNames, this throws IndexOutOfBoundsException; extra
        // versions are ignored.
        return imageNames.mapIndexed { index, imageName -> createImageUrls(imageName, versions[index]) }
    }

    override fun createOutfitVideoUrl(videoName: String, version: String): String {
        return "$IMAGE_SERVER_URL/outfit/video/$videoName?v=$version"
    }

    override fun createSimpleImageUrl(imageName: String?): String? {
        // Null and "" both give null; other names are appended with no size or suffix.
        return if (imageName.isNullOrEmpty()) null else "$IMAGE_SERVER_URL/$imageName"
    }

    override fun createVideoUrl(videoName: String, version: String): String {
        return "$IMAGE_SERVER_URL/video/$videoName?v=$version"
    }

    companion object {
        private const val IMAGE_SERVER_URL = BuildConfig.IMAGE_SERVER_URL
        private const val IMAGE_EXTENSION = "webp"
    }
}
