/*
 * Mutable holder for one bargain entry: title, type, number, status, address, time and an int
 * bargainType. The constructor takes all seven values at once, and setters can change any of them
 * later.
 */
package com.midanor.jadewrench.model.bean;

public class BargainScrapBean {
    private String address;
    /**
     * The only int field; num and status are strings, so compare them with equals.
     */
    private int bargainType;
    private String num;
    private String status;
    private String time;
    private String title;
    private String type;

    /**
     * The parameter order (title, type, num, status, address, time, bargainType) differs from the
     * field order. Swapping two string arguments still compiles, for example passing status where
     * num is expected.
     */
    public BargainScrapBean(String title, String type, String num, String status, String address, String time, int bargainType) {
        this.title = title;
        this.type = type;
        this.num = num;
        this.status = status;
        this.address = address;
        this.time = time;
        this.bargainType = bargainType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBargainType() {
        return bargainType;
    }

    public void setBargainType(int bargainType) {
        this.bargainType = bargainType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
