/*
 * Holds one advert's image, link, type and name. Gson fills adv_img and adv_url from the JSON keys
 * "image" and "url", and fills adv_type and advName under their own field names.
 */
package com.midanor.jadewrench.model.bean;

import com.google.gson.annotations.SerializedName;

public class AdvertBean {
    @SerializedName("image")
    String adv_img;
    @SerializedName("url")
    String adv_url;
    String adv_type;
    String advName;

    public AdvertBean(){

    }


    /**
     * Sets only the image, link and name. adv_type stays null until setAdv_type is called.
     */
    public AdvertBean(String adv_img, String adv_url, String advName) {
        this.adv_img = adv_img;
        this.adv_url = adv_url;
        this.advName = advName;


    }
    public String getAdvName() {
        return advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public String getAdv_img() {
        return adv_img;
    }

    public void setAdv_img(String adv_img) {
        this.adv_img = adv_img;
    }

    public String getAdv_url() {
        return adv_url;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }

    public String getAdv_type() {
        return adv_type;
    }

    public void setAdv_type(String adv_type) {
        this.adv_type = adv_type;
    }


}
