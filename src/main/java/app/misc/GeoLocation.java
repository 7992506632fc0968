/*
 * Plain bean pairing a geo code string with a location string, both public and also reachable
 * through getters and setters.
 */
package app.misc;

public class GeoLocation {

    public String geoCode;
    public String location;

    public String getGeoCode() {
        return geoCode;
    }

    public String getLocation() {
        return location;
    }

    public void setGeoCode(String geoCode) {
        this.geoCode = geoCode;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
