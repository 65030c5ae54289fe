package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.MediaConfig
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.communication.internal.model.enums.TileType

/**
 * A media block with a slider of outfits; the outfit with selectedOutfitCode gets an extra entry
 * closing the slider.
 */
class HomepageOutfitsTile(
    id: Long,
    val title: String?,
    val subtitle: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val mediaConfig: MediaConfig,
    val outfits: List<OutfitLink>,
    val selectedOutfitCode: String?,
    val selectedOutfitText: String?,
    val selectedOutfitActionUrl: String?
) : HomepageBaseTile(TileType.OUTFITS, id)
