/*
 * Holds one food and shelter survey record as strings: where it was made, the person's details,
 * and the answers about homelessness, meals and migration. Only latitude and longitude have
 * setters. The other fields are public, are written directly and are read back through the
 * getters.
 */
package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one food and shelter record, as the map's detail dialog shows it. Every field is a public String;
 * each value stays null until set.
 */
public class FoodModel {
    /**
     * Coordinates are kept as text, so any caller that needs a number must parse them.
     */
    public String latitude;
    public String longitude;
    public String name;
    public String email;
    public String mobile;
    public String age;
    public String gender;
    public String socialstatus;
    public String vulnerablegroups;
    public String state;
    public String district;
    public String block;
    /**
     * The homeless, meals and migrant fields each hold one answer as text; no set of allowed
     * values is checked here.
     */
    public String homeless_person;
    public String homeless_shelter_avail;
    public String homeless_shelter_living;
    public String three_meals;
    public String migrant;
    public String migrant_shelter;
    public String migrant_shelter_type;
    public String living_shelter;
    public String meals_provided;

    /**
     * Each getter returns its field as stored, which is null until something assigns it.
     */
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

    /**
     * No setters from here down; these fields are written through the public field.
     */
    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getSocialstatus() {
        return socialstatus;
    }

    public String getVulnerablegroups() {
        return vulnerablegroups;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getBlock() {
        return block;
    }

    public String getHomeless_person() {
        return homeless_person;
    }

    public String getHomeless_shelter_avail() {
        return homeless_shelter_avail;
    }

    public String getHomeless_shelter_living() {
        return homeless_shelter_living;
    }

    public String getThree_meals() {
        return three_meals;
    }

    public String getMigrant() {
        return migrant;
    }

    public String getMigrant_shelter() {
        return migrant_shelter;
    }

    public String getMigrant_shelter_type() {
        return migrant_shelter_type;
    }

    public String getLiving_shelter() {
        return living_shelter;
    }

    public String getMeals_provided() {
        return meals_provided;
    }
}
