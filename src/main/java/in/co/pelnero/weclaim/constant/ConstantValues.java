package in.co.pelnero.weclaim.constant;

public class ConstantValues {

    public static String DEFAULT_HOME_STYLE;

    public static String APP_HEADER = "weclaim";

    // Server addresses: each one can be set with a Java system property (tests point them at the
    // stand-ins in stubs/); the defaults are the servers the app was written for.
    public static final String CLAIMS_SERVER_URL = System.getProperty("weclaim.claims.url", "http://203.0.113.10:8080/");
    public static final String GIS_URL = System.getProperty("weclaim.gis.url", "https://gis.example/");
    public static final String FEATURE_SERVER_URL = System.getProperty("weclaim.featureserver.url", "https://featureserver.example/");
    public static final String GIS_SERVER_URL = System.getProperty("weclaim.gisserver.url", "https://gis-server.example/");

    public static  final String STATES_INFO_URL = "https://maps.example/server/rest/services/COVID19/IND_Subdistrict_District_State/FeatureServer/0/query";

    public static final String URL = CLAIMS_SERVER_URL + "claims/";
    public static final String URL1 = CLAIMS_SERVER_URL + "Help/";
}
