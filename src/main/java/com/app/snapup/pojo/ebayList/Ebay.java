/*
 * Holds one listing's price, watch count, title, gallery URL, detail URL and condition, all
 * strings assigned once by the constructor in that argument order.
 */
package com.app.snapup.pojo.ebayList;

public class Ebay {

    private String subTitle;
    private String price;
    private String watchCount;
    private String title;
    private String galleryUrl;
    private String detailURL;
    private String condition;

    public Ebay(String price, String watchCount, String title, String galleryUrl, String detailUrl, String condition) {
        this.price = price;
        this.watchCount = watchCount;
        this.title = title;
        this.galleryUrl = galleryUrl;
        this.detailURL = detailUrl;
        this.condition = condition;
    }


}
