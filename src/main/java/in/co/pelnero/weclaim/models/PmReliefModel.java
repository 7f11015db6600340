package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one record of the PM relief fund layer placed on the map. Every field is a public String;
 * each value stays null until set.
 */
public class PmReliefModel {
    public String latitude;
    public String longitude;
    public String name;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }
}
