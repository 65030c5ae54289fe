/*
 * Converts referral program information from the API by delegating to
 * mapReferralProgramInformation on an injected NetworkModelMapper.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.ReferralProgramInformationAPI

internal class ReferralProgramInformationMapper(private val modelMapper: NetworkModelMapper) {

    /**
     * Returns whatever the mapper returns and adds no checks of its own.
     */
    fun convertReferralProgramInformation(response: ReferralProgramInformationAPI) = modelMapper.mapReferralProgramInformation(response)
}
