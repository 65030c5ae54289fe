/*
 * Top-level dashboard payload: the "bannerGrid" JSON array becomes a list of BannerGridResponse
 * tiles, which is null if the key is absent.
 */
package pl.cysator.answer.common.api.model.responses.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse {

    @SerializedName("bannerGrid")
    private List<BannerGridResponse> bannerGrid;

    public List<BannerGridResponse> getBannerGridResponseList() {
        return bannerGrid;
    }
}
