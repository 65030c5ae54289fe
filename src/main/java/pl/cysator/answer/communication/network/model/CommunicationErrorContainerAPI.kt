/*
 * Turns a nested tree of server validation errors into CommunicationError values.
 * toCommunicationError gives one node's error, falling back to its first child's errors.
 * toErrorsMap flattens children and grandchildren into a map keyed by InputFieldType, then copies
 * some field errors onto paired fields. toRawKeysErrorsMap walks the whole tree recursively and
 * keys entries by dotted path strings. Every walk reads children through getChildrenNotNullMap,
 * and only entries whose error reports hasErrors are kept.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.CommunicationError
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.network.converter.NetworkInputFieldTypeConverter

class CommunicationErrorContainerAPI(
    val keyTitle: String,
    val errors: List<String>?,
    val children: Map<String, CommunicationErrorContainerAPI>?
) {

    /**
     * Converts each child to its error, keys it by InputFieldType and adds those with errors into
     * currentMap, which is changed in place and returned; a repeated key overwrites the earlier
     * entry.
     */
    private fun addChildrenCommunicationErrorsMap(
        nestedChildren: Map<String, CommunicationErrorContainerAPI>?,
        currentMap: HashMap<InputFieldType, CommunicationError>
    ): Map<InputFieldType, CommunicationError> {
        val nestedChildrenMap = nestedChildren?.mapValues { it.value.toCommunicationError() }
            ?.mapKeys { NetworkInputFieldTypeConverter.convertToInputFieldType(it.key) }
            ?.filter { it.value.hasErrors() }
        nestedChildrenMap?.let { currentMap.putAll(it) }
        return currentMap
    }

    private fun addChildrenCommunicationErrorsToMap(
        keys: String,
        nestedChildren: Map<String, CommunicationErrorContainerAPI>?,
        currentMap: HashMap<String, CommunicationError>
    ): Map<String, CommunicationError> {
        val nestedChildrenMap = nestedChildren?.mapValues { it.value.toCommunicationError() }
            ?.mapKeys { keys + it.key + "." }
            ?.filter { it.value.hasErrors() }
        nestedChildrenMap?.let { currentMap.putAll(it) }

        // Recurses only into children that have their own children map, so any depth of the tree
        // is reached.
        nestedChildren?.filter { it.value.children != null }
            ?.forEach {
                addChildrenCommunicationErrorsToMap(
                    keys + it.key + ".",
                    it.value.getChildrenNotNullMap(),
                    currentMap
                )
            }

        return currentMap
    }

    /**
     * Merges the child maps of every child into one map of grandchildren; if two children share a
     * grandchild key, the one iterated later wins.
     */
    private fun fetchAllChildrensMapValues(): Map<String, CommunicationErrorContainerAPI> {
        val container = HashMap<String, CommunicationErrorContainerAPI>()
        val childrensMap = getChildrenNotNullMap()?.filter { it.value.children != null }
        childrensMap?.forEach {
            // The non-null assertion holds because the filter kept only entries whose children is
            // non-null.
            container.putAll(it.value.getChildrenNotNullMap()!!)
        }
        return container
    }

    /**
     * Only under the "user_address_invoice" title is the key prefixed, e.g. "street" becomes
     * "user_address_invoice.street" before it is converted.
     */
    private fun generateProperKey(key: String): String {
        return if (keyTitle == "user_address_invoice") {
            "$keyTitle.$key"
        } else {
            key
        }
    }

    /**
     * Returns null when children is null; a null child value is replaced by a container with the
     * same key title, an empty error list and no children.
     */
    private fun getChildrenNotNullMap(): Map<String, CommunicationErrorContainerAPI>? {
        return children?.map {
            val containerKey = it.key
            val containerValue = it.value
            if (it.value == null) {
                it.key to CommunicationErrorContainerAPI(
                    containerKey,
                    listOf(),
                    null as Map<String, CommunicationErrorContainerAPI>?
                )
            } else {
                containerKey to containerValue
            }
        }?.toMap()
    }

    /**
     * Takes only the first child's own errors, in the map's iteration order, and ignores any
     * deeper levels.
     */
    private fun getFirstChildError(children: List<CommunicationErrorContainerAPI>?): CommunicationError {
        return if (children != null && children.isNotEmpty())
            CommunicationError(children[0].errors ?: emptyList())
        else
            CommunicationError(
                emptyList()
            )
    }

    /**
     * The node's own non-empty errors take precedence over its children's.
     */
    fun toCommunicationError(): CommunicationError {
        return if (errors?.isNotEmpty() == true)
            CommunicationError(errors)
        else {
            getFirstChildError(getChildrenNotNullMap()?.values?.toList())
        }
    }

    /**
     * Direct children contribute only their own errors, while grandchildren use
     * toCommunicationError's fallback and can overwrite a child entry with the same field type.
     * Never returns null despite the nullable type.
     */
    fun toErrorsMap(): Map<InputFieldType, CommunicationError>? {
        val container = HashMap<InputFieldType, CommunicationError>()
        val mapOfErrors = getChildrenNotNullMap()?.mapValues { it.value.toMainCommunicationError() }
            ?.mapKeys { NetworkInputFieldTypeConverter.convertToInputFieldType(generateProperKey(it.key)) }
            ?.filter { it.value.hasErrors() }

        mapOfErrors?.let { container.putAll(it) }
        addChildrenCommunicationErrorsMap(fetchAllChildrensMapValues(), container)

        // Copies each error onto its paired field type, e.g. a CITY error is also stored under
        // CITY_CANONICALIZED.
        if (container.containsKey(InputFieldType.CITY)) {
            container[InputFieldType.CITY_CANONICALIZED] = container[InputFieldType.CITY]!!
        }
        if (container.containsKey(InputFieldType.REGION)) {
            container[InputFieldType.REGION_INPUT] = container[InputFieldType.REGION]!!
        }
        if (container.containsKey(InputFieldType.COUNTRY)) {
            container[InputFieldType.COUNTRY_SELECTOR] = container[InputFieldType.COUNTRY]!!
        }
        if (container.containsKey(InputFieldType.CONTACT_INQUIRY_TOPIC_DETAILS)) {
            container[InputFieldType.CONTACT_INQUIRY_SUB_TOPIC_DETAILS] =
                container[InputFieldType.CONTACT_INQUIRY_TOPIC_DETAILS]!!
        }
        return container
    }

    /**
     * Uses the node's own errors only, with an empty list when they are null.
     */
    fun toMainCommunicationError(): CommunicationError {
        return CommunicationError(errors ?: emptyList())
    }

    /**
     * Starts from an empty prefix, so top-level keys look like "name.".
     */
    fun toRawKeysErrorsMap(): Map<String, CommunicationError> {
        val container = HashMap<String, CommunicationError>()
        addChildrenCommunicationErrorsToMap("", getChildrenNotNullMap(), container)
        return container
    }
}
