/*
 * A static article with a title, content and an active flag. getArticleTitle returns title, and
 * active is false when its key is absent.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class StaticArticleResponse {

    @SerializedName("title")    String title;
    @SerializedName("content")  String content;
    @SerializedName("active")   boolean active;

    public String getArticleTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isActive() {
        return active;
    }
}
