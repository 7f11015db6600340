package in.co.pelnero.weclaim.constant;

public class ConstantValues {

    public static String DEFAULT_HOME_STYLE;

    public static String APP_HEADER = "weclaim";

    public static  final String STATES_INFO_URL = "https://maps.example/server/rest/services/COVID19/IND_Subdistrict_District_State/FeatureServer/0/query";

    public static final String URL = "http://203.0.113.10:8080/claims/";
    public static final String URL1 = "http://203.0.113.10:8080/Help/";
}
