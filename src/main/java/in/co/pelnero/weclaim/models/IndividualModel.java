/*
 * Holds one person's survey answers as plain strings, together with a latitude and longitude, in a
 * mutable bean that callers fill through setters or through the public fields directly. Every
 * value, including age and the coordinates, is a String with no parsing, range check or default,
 * so unset fields stay null and any conversion to numbers or flags is left to the code that reads
 * the object. Each field has a get/set pair that only returns or replaces the reference, so the
 * fields and the accessors always show the same value.
 */
package in.co.pelnero.weclaim.models;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null. equals and
 * hashCode are not overridden, so two models holding the same answers still compare as different
 * objects.
 */
public class IndividualModel {
    /**
     * The fields are public, so assigning them directly skips the setters; nothing in this class
     * depends on the setters being used.
     */
    public String name;
    public String mobile;
    public String email;
    /**
     * Age is kept as text, so a value like "42" must be parsed by whoever reads it, and blank or
     * non-numeric input is not rejected here.
     */
    public String age;
    public String gender;
    public String socialstatus;
    public String vulnerablegroups;
    public String state;
    public String district;
    public String block;
    public String aadhar;
    public String cough_cold;
    public String sore_throat;
    public String respiratory;
    public String healthashaworkers;
    public String visiting;
    public String medication;
    public String settlements;
    public String tested_positive;
    /**
     * This is stored separately from tested_positive, and nothing here ties the two together, so
     * it can be set whatever tested_positive holds.
     */
    public String if_yes;

    /**
     * The longitude accessors sit above the field's declaration; field order in a class body does
     * not affect access in Java, so declarations can be moved freely.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Longitude is a string, so a reading such as 77.2090 keeps exactly the text the caller
     * supplied, with no rounding or validation; comparing coordinates needs parsing first.
     */
    public String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Latitude follows the same rule as longitude: there is no bounds check, so a value outside
     * -90 to 90 is stored as given.
     */
    public String latitude;
    public String health_authorities;
    public String under_treatment;
    public String recovered;
    public String deceased;
    public String community_settlements;
    public String nowater;

    public String getNowater() {
        return nowater;
    }

    public void setNowater(String nowater) {
        this.nowater = nowater;
    }

    /**
     * The accessor name repeats the field name exactly, including its spelling; renaming one
     * without the other breaks any lookup that pairs them by name.
     */
    public String getUsing_alcohal() {
        return using_alcohal;
    }

    public void setUsing_alcohal(String using_alcohal) {
        this.using_alcohal = using_alcohal;
    }

    public String washing_hands;
    public String using_alcohal;
    public String physical_distance;

    public String getPhysical_distance() {
        return physical_distance;
    }

    public void setPhysical_distance(String physical_distance) {
        this.physical_distance = physical_distance;
    }

    public String getArranging() {
        return arranging;
    }

    public void setArranging(String arranging) {
        this.arranging = arranging;
    }

    public String arranging;

    public String getHealth_workers() {
        return health_workers;
    }

    public void setHealth_workers(String health_workers) {
        this.health_workers = health_workers;
    }

    public String health_workers;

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

    public String getAadhar() {
        return aadhar;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public String getCough_cold() {
        return cough_cold;
    }

    public void setCough_cold(String cough_cold) {
        this.cough_cold = cough_cold;
    }

    public String getSore_throat() {
        return sore_throat;
    }

    public void setSore_throat(String sore_throat) {
        this.sore_throat = sore_throat;
    }

    public String getRespiratory() {
        return respiratory;
    }

    public void setRespiratory(String respiratory) {
        this.respiratory = respiratory;
    }


    /**
     * The hand-washing answers are spread over washing_hands, soap, sanitizer and not_aware as
     * independent fields; setting one never clears or changes the others.
     */
    public String getWashing_hands() {
        return washing_hands;
    }

    public void setWashing_hands(String washing_hands) {
        this.washing_hands = washing_hands;
    }

    public String getSoap() {
        return soap;
    }

    public void setSoap(String soap) {
        this.soap = soap;
    }

    public String getSanitizer() {
        return sanitizer;
    }

    public void setSanitizer(String sanitizer) {
        this.sanitizer = sanitizer;
    }

    public String getNot_aware() {
        return not_aware;
    }

    public void setNot_aware(String not_aware) {
        this.not_aware = not_aware;
    }

    /**
     * These are declared after their accessors and, like every other field here, default to null
     * until set.
     */
    public String soap;
    public String sanitizer;
    public String not_aware;

    public String getVisiting() {
        return visiting;
    }

    public void setVisiting(String visiting) {
        this.visiting = visiting;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getSettlements() {
        return settlements;
    }

    public void setSettlements(String settlements) {
        this.settlements = settlements;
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

    public String getRecovered() {
        return recovered;
    }

    public void setRecovered(String recovered) {
        this.recovered = recovered;
    }

    public String getDeceased() {
        return deceased;
    }

    public void setDeceased(String deceased) {
        this.deceased = deceased;
    }

    public String getHealthashaworkers() {
        return healthashaworkers;
    }

    public void setHealthashaworkers(String healthashaworkers) {
        this.healthashaworkers = healthashaworkers;
    }

    /**
     * community_settlements is a separate field from settlements, and setting one leaves the other
     * unchanged.
     */
    public String getCommunity_settlements() {
        return community_settlements;
    }

    public void setCommunity_settlements(String community_settlements) {
        this.community_settlements = community_settlements;
    }
}
