package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one financial help request, as the map's detail dialog shows it. Every field is a public String;
 * each value stays null until set.
 */
public class FinancialHelpModel {
    public String name;
    public String emailAddress;
    public String amount;
    public String contactNo;
    public String communication;
    public String preferences;
    public String latitude;
    public String longitude;

    public String getName() {
        return name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getAmount() {
        return amount;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCommunication() {
        return communication;
    }

    public String getPreferences() {
        return preferences;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
