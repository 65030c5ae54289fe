package pl.cysator.answer;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.answear.app.new";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "production";
    public static final String IMAGE_SERVER_URL = "http://localhost:8089"; // the stand-in server on this machine (stubs/server)
    // Search suggestions and their analytics: the stand-in server on this machine (stubs/server)
    public static final String LUIGIS_BOX_URL = "http://localhost:8089/";
    public static final String LUIGIS_BOX_ANALYTICS_URL = "http://localhost:8089/";
    public static final boolean PRODUCTION = true;
    public static final int VERSION_CODE = 179;
    public static final String VERSION_NAME = "2.25.0";
}
