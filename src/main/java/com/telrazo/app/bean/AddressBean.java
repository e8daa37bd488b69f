/*
 * Holds one address: area ids and names for province, city and region, a street name, a detail
 * line and a default flag. Every field has a getter. setId and setRegion_str are the two setters.
 */
package com.telrazo.app.bean;

import java.io.Serializable;

/**
 * Serializable: passed as the "Address" extra/argument. province, city and region hold the area ids
 * as text; the *_str fields hold their names. is_default is 1 for the default address.
 */
public class AddressBean implements Serializable {

    /**
     * No serialVersionUID is declared, so changing the fields breaks reading back an instance that
     * was serialized earlier.
     */
    private int id;
    private String name;
    private String mobile;
    private String province;
    private String province_str;
    private String city;
    private String city_str;
    private String region;
    private String region_str;
    /**
     * Unlike province, city and region, the street has a name here but no id.
     */
    private String street_str;
    private String address;
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_str() {
        return province_str;
    }

    public String getCity() {
        return city;
    }

    public String getCity_str() {
        return city_str;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_str() {
        return region_str;
    }

    /**
     * Changes the region name without touching the region id, so the two can then disagree.
     */
    public void setRegion_str(String region_str) {
        this.region_str = region_str;
    }

    public String getStreet_str() {
        return street_str;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
