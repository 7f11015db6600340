package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one private help record, as the map's detail dialog shows it. Every field is a public String;
 * each value stays null until set.
 */
public class PrivateHelpModel {
    public String name;
    public String mobile;
    public String email;
    public String age;
    public String gender;
    public String socialstatus;
    public String vulnerablegroups;
    public String state;
    public String district;
    public String block;
    public String aadhar;
    public String helpreceived;
    public String ifyes;
    public String helptype;
    public String latitude;
    public String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSocialstatus() {
        return socialstatus;
    }

    public void setSocialstatus(String socialstatus) {
        this.socialstatus = socialstatus;
    }

    public String getVulnerablegroups() {
        return vulnerablegroups;
    }

    public void setVulnerablegroups(String vulnerablegroups) {
        this.vulnerablegroups = vulnerablegroups;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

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
