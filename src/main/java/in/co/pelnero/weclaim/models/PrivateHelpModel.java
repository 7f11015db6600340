package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one private help record, as the map's detail dialog shows it: the person's fields from
 * IndividualModel and the help answers. Every field is a public String; each value stays null until set.
 */
public class PrivateHelpModel extends IndividualModel {
    public String helpreceived;
    public String ifyes;
    public String helptype;

    public String getHelpreceived() {
        return helpreceived;
    }

    public void setHelpreceived(String helpreceived) {
        this.helpreceived = helpreceived;
    }

    public String getIfyes() {
        return ifyes;
    }

    public void setIfyes(String ifyes) {
        this.ifyes = ifyes;
    }

    public String getHelptype() {
        return helptype;
    }

    public void setHelptype(String helptype) {
        this.helptype = helptype;
    }
}
