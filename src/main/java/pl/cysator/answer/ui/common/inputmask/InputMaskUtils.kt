/*
 * Supplies post code masks for the input-mask library. The masks use the custom W and E
 * characters, so they only work when getCustomMaskNotations is registered on the same field.
 */
package pl.cysator.answer.ui.common.inputmask

import com.redmadrobot.inputmask.model.Notation
import pl.cysator.answer.common.market.MarketId

class InputMaskUtils {
    companion object {

        /**
         * Abroad delivery overrides the market. Poland without abroad delivery gets two digits, a
         * fixed dash and three digits. Any other market accepts up to twelve digits or dashes.
         */
        fun getPostCodeMask(
            marketId: MarketId,
            abroadDelivery: Boolean
        ) = if (abroadDelivery) "[WWWWWWWWWWWW]" else
            if (marketId == MarketId.POLAND)
                "[00]{-}[000]" else "[EEEEEEEEEEEE]"

        // 'W' accepts letters, digits and '-', 'E' accepts digits and '-'
        fun getCustomMaskNotations() = listOf(
            Notation('W', "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM-0123456789", true),
            Notation('E', "0123456789-", true)
        )
    }

}
