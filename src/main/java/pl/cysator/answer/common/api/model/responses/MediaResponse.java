/*
 * The media of a product or variant: a list of images and a list of videos. Either list stays null
 * when its key is missing.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaResponse {

    public static final String TAG = MediaResponse.class.getSimpleName();

    @SerializedName("images")   private List<PrimaryImageResponse> images;
    @SerializedName("videos")   private List<ProductVideoResponse> videos;

    public List<PrimaryImageResponse> getImageResponseList() {
        return images;
    }

    public List<ProductVideoResponse> getVideosResponseList() {
        return videos;
    }
}
