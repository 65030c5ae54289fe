/*
 * Parses a top-items response into one object holding products, categories and brands. Each hit in
 * "hits" is routed by its "type" to the matching per-type deserializer, and "recommendation_id"
 * becomes the uid. The three deserializers are created once per instance and reused for every hit.
 */
package pl.cysator.answer.communication.network.luigisbox.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxBrand
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxCategory
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxProduct
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxTopItemsResponse
import java.lang.reflect.Type

internal class LuigisBoxTopItemsDeserializer : JsonDeserializer <LuigisBoxTopItemsResponse> {

    private val productDeserializer = LuigisBoxProductDeserializer()
    private val categoryDeserializer = LuigisBoxCategoryDeserializer()
    private val brandDeserializer = LuigisBoxBrandDeserializer()

    /**
     * A non-object root or missing keys yield empty lists and an empty uid rather than an error.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LuigisBoxTopItemsResponse {

        var uid = ""
        val products = mutableListOf<LuigisBoxProduct>()
        val categories = mutableListOf<LuigisBoxCategory>()
        val brands = mutableListOf<LuigisBoxBrand>()

        if (json.isJsonObject){
            if(json.asJsonObject.has("hits")){
                val hits = json.asJsonObject.get("hits").asJsonArray
                // Array entries that are not objects are skipped, and a hit whose type is none of
                // the three is ignored.
                for (hit in hits.filterIsInstance<JsonObject>()) {
                    // Dispatch each hit by its declared item type
                    when (hit.getAsJsonPrimitive("type").asString) {
                        "brand" -> addBrand(hit, context, brands)
                        "category" -> addCategory(hit, context, categories)
                        "product" -> addProduct(hit, context, products)
                    }
                }
            }

            if(json.asJsonObject.has("recommendation_id")){
                uid = json.asJsonObject.get("recommendation_id").asString
            }
        }


        // Each list keeps the order in which its hits appear in the response.
        return LuigisBoxTopItemsResponse(
            uid = uid,
            products = products,
            categories = categories,
            brands = brands
        )
    }

    /**
     * Each add helper passes the whole hit with its model class as the type and appends only
     * non-null results. For categories and products, a hit without "attributes" yields null and is
     * dropped.
     */
    private fun addBrand(jsonObject: JsonObject, context: JsonDeserializationContext?, output: MutableList<LuigisBoxBrand>){
        brandDeserializer.deserialize(jsonObject, LuigisBoxBrand::class.java, context)?.let{
            output.add(it)
        }
    }

    private fun addCategory(jsonObject: JsonObject, context: JsonDeserializationContext?, output: MutableList<LuigisBoxCategory>) {
        categoryDeserializer.deserialize(jsonObject, LuigisBoxCategory::class.java, context)?.let{
            output.add(it)
        }
    }

    private fun addProduct(jsonObject: JsonObject, context: JsonDeserializationContext?, output: MutableList<LuigisBoxProduct>) {
        productDeserializer.deserialize(jsonObject, LuigisBoxProduct::class.java, context)?.let{
            output.add(it)
        }
    }

}
