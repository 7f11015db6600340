package in.co.pelnero.weclaim.models;

/**
 * One PDS record kept in SQLite while offline: the local row id, the location, the applyEdits
 * "adds" text and the photo's file path ("" for none).
 */
public class PdsModel {
    private String id;
    private String latitude;
    private String longitude;
    private String adds;
    private String filePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
