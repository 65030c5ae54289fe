/*
 * Lists the two break kinds; getType maps an ordinal back to its constant.
 */
package pl.cysator.answer.ui.screens.unavailableapi

enum class UnavailableAPIType {

    TECHNICAL_BREAK,
    SERVER_ERROR;

    companion object {

        fun getType(value: Int): UnavailableAPIType = values()[value]
    }
}
