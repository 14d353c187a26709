// Stand-in for com.baidu.location.Address of the Baidu location SDK (an outside service). Written
// from this app's use: the province, city and district of a located position.
package com.baidu.location;

public class Address {

    public final String province;
    public final String city;
    public final String district;

    public Address(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
