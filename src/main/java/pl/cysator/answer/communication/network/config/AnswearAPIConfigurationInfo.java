/*
 * Gson model of one server's settings for one environment: API URL, web host, locale header,
 * messages file path, tracker id and the authorization-cookie flag.
 */
package pl.cysator.answer.communication.network.config;

import com.google.gson.annotations.SerializedName;

public class AnswearAPIConfigurationInfo {
    private String url;

    @SerializedName("web_host")
    private String webHost;

    /**
     * The constructor does not take this flag, so an object built in code keeps false; only JSON
     * parsing can set it.
     */
    @SerializedName("authorization_cookie_required")
    private boolean authorizationCookieRequired;

    @SerializedName("locale_header")
    private String localeHeader;

    /**
     * Used as an asset path for bundled messages and, resolved against the app files directory, as
     * the stored messages file.
     */
    @SerializedName("messages_path")
    private String messagesPath;

    @SerializedName("luigisbox_tracker_id")
    private String luigisBoxTrackerId;

    public String getLocaleHeader() {
        return localeHeader;
    }

    public String getLuigisBoxTrackerId() {
        return luigisBoxTrackerId;
    }

    public String getMessagesPath() {
        return messagesPath;
    }

    public AnswearAPIConfigurationInfo(String url, String webHost, String messagesPath, String localeHeader, String luigisBoxTrackerId){
        this.url = url;
        this.webHost = webHost;
        this.messagesPath = messagesPath;
        this.localeHeader = localeHeader;
        this.luigisBoxTrackerId = luigisBoxTrackerId;
    }

    public String getUrl(){
        return url;
    }

    public String getWebHost(){
        return webHost;
    }

    public boolean isAuthorizationCookieRequired(){
        return authorizationCookieRequired;
    }
}
