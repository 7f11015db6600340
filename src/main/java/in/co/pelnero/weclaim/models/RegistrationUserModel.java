package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one registered user placed on the map. Every field is a public String;
 * each value stays null until set.
 */
public class RegistrationUserModel {
    public String name;
    public String email;
    public String latitude;
    public String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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
}
