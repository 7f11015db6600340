package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one community health record from the community layer, as the map's detail dialog shows it. Every field is a public String;
 * each value stays null until set.
 */
public class CommunityModel {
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
    public String tested_positive;
    public String if_yes;
    public String health_authorities;
    public String under_treatment;
    public String visiting;
    public String community_settlements;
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

    public String getTested_positive() {
        return tested_positive;
    }

    public void setTested_positive(String tested_positive) {
        this.tested_positive = tested_positive;
    }

    public String getIf_yes() {
        return if_yes;
    }

    public void setIf_yes(String if_yes) {
        this.if_yes = if_yes;
    }

    public String getHealth_authorities() {
        return health_authorities;
    }

    public void setHealth_authorities(String health_authorities) {
        this.health_authorities = health_authorities;
    }

    public String getUnder_treatment() {
        return under_treatment;
    }

    public void setUnder_treatment(String under_treatment) {
        this.under_treatment = under_treatment;
    }

    public String getVisiting() {
        return visiting;
    }

    public void setVisiting(String visiting) {
        this.visiting = visiting;
    }

    public String getCommunity_settlements() {
        return community_settlements;
    }

    public void setCommunity_settlements(String community_settlements) {
        this.community_settlements = community_settlements;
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
