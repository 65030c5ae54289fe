/*
 * Builds one home page tile from a row object. deserialize reads the type, id and data, then one
 * when branch per TileType fills that tile from data. Small lookup helpers turn missing or
 * mistyped values into null or empty lists. Products, outfits and countdown dates are read by the
 * held Gson. That Gson must be set through the constructor or setGson before such a row is read;
 * tiles that need none of these work without it.
 */
package pl.cysator.answer.communication.network.serialization

import android.util.Range
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.BrandPremium
import pl.cysator.answer.communication.internal.model.CountdownConfig
import pl.cysator.answer.communication.internal.model.DiscountCodeTileConfig
import pl.cysator.answer.communication.internal.model.InstagramTileLink
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.MediaConfig
import pl.cysator.answer.communication.internal.model.TimerTileConfig
import pl.cysator.answer.communication.internal.model.enums.SquarePosition
import pl.cysator.answer.communication.internal.model.enums.TileType
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageBrandsSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageExtendedSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageInstagramTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageOutfitsTile
import pl.cysator.answer.communication.internal.model.homepage.HomepagePhotosSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageProductsSliderTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageSimpleImageTile
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.OutfitAPI
import pl.cysator.answer.communication.network.model.ProductAPI
import pl.cysator.answer.communication.network.url.UrlGenerator
import java.lang.reflect.Type

/**
 * Reads one home page row, {"type": wire type, "id": number, "data": {...}}, into the tile of its
 * type. Image paths go through the UrlGenerator, products and outfits through their API models.
 * A row of an unknown type becomes a bare HomepageBaseTile of TileType.UNKNOWN.
 */
class HomepageTileDeserializer(
    private var gson: Gson?,
    private val urlGenerator: UrlGenerator,
    private val networkModelMapper: NetworkModelMapper
) : JsonDeserializer<HomepageBaseTile> {

    /**
     * Replaces the Gson used for products, outfits and countdown dates; while it is null, those
     * reads throw.
     */
    fun setGson(gson: Gson) {
        this.gson = gson
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HomepageBaseTile {
        // Unlike the fields inside, a non-object row is an error rather than an empty tile.
        if (!json.isJsonObject) {
            throw JsonParseException("Homepage row is not an object")
        }
        val row = json.asJsonObject
        // An absent type, or one the converter maps to null, gives UNKNOWN.
        val type = EnumNetworkConverter.convertToHomepageTileType(row.string("type")) ?: TileType.UNKNOWN
        // A missing id reads as 0; non-numeric text throws NumberFormatException from asLong.
        val id = row.get("id")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        // An empty data object keeps every branch running, so a row without data still gives a
        // tile of its type with empty fields.
        val data = row.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

        // The when has no else and covers every TileType. A new TileType value therefore needs its
        // own branch here before this compiles.
        return when (type) {
            // Four sizes share one tile class and keep their type to tell them apart. The
            // promotion code and countdown are read only when their "show" is true.
            TileType.LARGE_TILE,
            TileType.MEDIUM_TILE,
            TileType.SMALL_TILE,
            TileType.WIDE_IMAGE -> HomepageSimpleImageTile(
                type = type,
                id = id,
                imageUrl = urlGenerator.createSimpleImageUrl(data.string("imagePath")),
                actionUrl = data.string("url"),
                discountCodeTileConfig = parseDiscountCode(data.obj("promotionCode")),
                timerTileConfig = parseTimer(data.obj("countdown"))
            )
            // Product entries go through parseProducts, so a slider row needs the Gson.
            TileType.SLIDER -> HomepageProductsSliderTile(
                id = id,
                title = data.string("title"),
                products = parseProducts(data),
                productsActionLink = parseLink(data.obj("productsActionLink"))
            )
            // Only the exact texts "small" and "large" give an image type; any other text, or
            // none, leaves it null.
            TileType.EXTENDED_SLIDER -> HomepageExtendedSliderTile(
                id = id,
                superscription = data.string("superscription"),
                title = data.string("title"),
                description = data.string("description"),
                textColor = data.string("textColor"),
                backgroundColor = data.string("backgroundColor"),
                contentImageUrl = urlGenerator.createSimpleImageUrl(data.string("contentImagePath")),
                logoImageUrl = urlGenerator.createSimpleImageUrl(data.string("logoImagePath")),
                imageType = when (data.string("imageType")) {
                    "small" -> HomepageExtendedSliderTile.ImageType.SMALL
                    "large" -> HomepageExtendedSliderTile.ImageType.LARGE
                    else -> null
                },
                timerConfig = parseTimer(data.obj("countdown")),
                products = parseProducts(data),
                productsActionLink = parseLink(data.obj("productsActionLink")),
                actionUrl = data.string("url")
            )
            // MediaConfig is always built; without mediaConfig, each of its paths reaches the
            // UrlGenerator as null. Each outfit is read into OutfitAPI by the held Gson and turned
            // into a link with the same UrlGenerator.
            TileType.OUTFITS -> HomepageOutfitsTile(
                id = id,
                title = data.string("title"),
                subtitle = data.string("subtitle"),
                textColor = data.string("textColor"),
                backgroundColor = data.string("backgroundColor"),
                mediaConfig = data.obj("mediaConfig").let { media ->
                    MediaConfig(
                        videoUrl = urlGenerator.createSimpleImageUrl(media?.string("videoPath")),
                        mobilePoster = urlGenerator.createSimpleImageUrl(media?.string("posterPath")),
                        mobileImagePath = urlGenerator.createSimpleImageUrl(media?.string("imagePath"))
                    )
                },
                outfits = data.array("outfits").map { requireGson().fromJson(it, OutfitAPI::class.java).toOutfitLink(urlGenerator) },
                selectedOutfitCode = data.string("selectedOutfitCode"),
                selectedOutfitText = data.string("selectedOutfitText"),
                selectedOutfitActionUrl = data.string("selectedOutfitUrl")
            )
            // header and the link fields use orEmpty where the model wants text, while
            // superscription may stay null. Every instagramLinks element must be an object, since
            // asJsonObject throws otherwise.
            TileType.INSTAGRAM -> HomepageInstagramTile(
                id = id,
                superscription = data.string("superscription"),
                header = data.string("header").orEmpty(),
                imageUrl = urlGenerator.createSimpleImageUrl(data.string("imagePath")),
                imageActionUrl = data.string("url"),
                instagramLinks = data.array("instagramLinks").map { it.asJsonObject }.map { link ->
                    InstagramTileLink(
                        username = link.string("username").orEmpty(),
                        imageUrl = urlGenerator.createSimpleImageUrl(link.string("imagePath")).orEmpty(),
                        actionUrl = link.string("url")
                    )
                },
                socialLinkActionText = parseLink(data.obj("socialLink")),
                seeMoreLinkActionText = parseLink(data.obj("seeMoreLink"))
            )
            // As with Instagram links, every brand element must be an object.
            TileType.BRANDS_SLIDER -> HomepageBrandsSliderTile(
                id = id,
                brands = data.array("brands").map { it.asJsonObject }.map { brand ->
                    val name = brand.string("name").orEmpty()
                    val slug = brand.string("slug").orEmpty()
                    // The URL given back by the UrlGenerator decides the kind of brand.
                    val image = urlGenerator.createSimpleImageUrl(brand.string("imagePath"))
                    // A brand with an image URL becomes a BrandPremium, and one whose URL came
                    // back null becomes a plain Brand.
                    if (image != null) BrandPremium(name, slug, image) else Brand(name, slug)
                }
            )
            // Two and three photo sliders share one class and keep their type to tell them apart;
            // every photo element must be an object.
            TileType.TWO_PHOTOS_SLIDER,
            TileType.THREE_PHOTOS_SLIDER -> HomepagePhotosSliderTile(
                type = type,
                id = id,
                photos = data.array("photos").map { it.asJsonObject }.map { photo ->
                    HomepagePhotosSliderTile.Photo(
                        imageUrl = urlGenerator.createSimpleImageUrl(photo.string("imagePath")),
                        title = photo.string("title"),
                        actionUrl = photo.string("url")
                    )
                }
            )
            // Keeps the id and drops whatever data the row had.
            TileType.UNKNOWN -> HomepageBaseTile(TileType.UNKNOWN, id)
        }
    }

    /**
     * Throws JsonParseException while no Gson is held, which fails the whole row.
     */
    private fun requireGson(): Gson = gson ?: throw JsonParseException("Gson not set")

    /**
     * Reads productColorVersions, treated as empty when absent or not an array. Each element goes
     * into ProductAPI and then through NetworkModelMapper.mapProduct.
     */
    private fun parseProducts(data: JsonObject) =
        data.array("productColorVersions").map {
            networkModelMapper.mapProduct(requireGson().fromJson(it, ProductAPI::class.java))
        }

    /**
     * A link exists only with a title: {"title": "See all"} gives a link with a null url.
     */
    private fun parseLink(json: JsonObject?): LinkActionText? =
        json?.string("title")?.let { LinkActionText(it, json.string("url")) }

    /**
     * {"show": true, "code": "SALE", "position": "top_left"}; absent or not shown gives null.
     */
    private fun parseDiscountCode(json: JsonObject?): DiscountCodeTileConfig? {
        // A missing show reads as not shown.
        if (json == null || json.get("show")?.asBoolean != true) return null
        // A code shown without its text still gives null.
        val code = json.string("code") ?: return null
        // A missing position, or one the converter maps to null, falls back to LEFT_BOTTOM.
        return DiscountCodeTileConfig(
            code,
            EnumNetworkConverter.convertToSquarePositionType(json.string("position")) ?: SquarePosition.LEFT_BOTTOM
        )
    }

    /**
     * {"show": true, "start": date, "finish": date, "position": "top_left", "color": "black"};
     * absent, not shown or without both dates gives null. A black countdown has inverted colours.
     */
    private fun parseTimer(json: JsonObject?): TimerTileConfig? {
        if (json == null || json.get("show")?.asBoolean != true) return null
        // Both dates are required, and either one missing gives null. They are read by the held
        // Gson, which therefore has to be able to read DateTime.
        val start = json.get("start")?.let { requireGson().fromJson(it, DateTime::class.java) } ?: return null
        val finish = json.get("finish")?.let { requireGson().fromJson(it, DateTime::class.java) } ?: return null
        // android.util.Range throws IllegalArgumentException when finish is before start. The last
        // argument is true only when the colour converts to BLACK, and a missing colour is passed
        // as empty text.
        return TimerTileConfig(
            Range(start, finish),
            EnumNetworkConverter.convertToSquarePositionType(json.string("position")) ?: SquarePosition.LEFT_BOTTOM,
            EnumNetworkConverter.convertToCountdownStyle(json.string("color").orEmpty()) == CountdownConfig.Style.BLACK
        )
    }

    /**
     * Null for a missing key, JSON null, an object or an array; numbers and booleans come back as
     * text.
     */
    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * Null unless the value is an object, which lets callers chain with ?. or pass null on to the
     * parse helpers.
     */
    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * An absent or non-array value gives an empty list, so the mapping branches above see no
     * elements instead of failing.
     */
    private fun JsonObject.array(key: String) = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
}
