/*
 * Holds seven values for one item entry, six strings and one int, all set by the constructor and
 * read through getters. The class and its fields are package-private, so only code in this package
 * can use it or write the fields directly.
 */
package com.app.snapup.pojo;

class ItemsDetailList {

    String tvTitle;
    String tvBrand;
    String tvPrice;
    String tvOffers;
    String ratingBar;

    public String getTvTitle() {
        return tvTitle;
    }

    public String getTvBrand() {
        return tvBrand;
    }

    public String getTvPrice() {
        return tvPrice;
    }

    public String getTvOffers() {
        return tvOffers;
    }

    public String getRatingBar() {
        return ratingBar;
    }

    public String getTvTotalRating() {
        return tvTotalRating;
    }

    public int getIvItemImage() {
        return ivItemImage;
    }

    String tvTotalRating;
    int ivItemImage;

    public ItemsDetailList(String tvTitle, String tvBrand, String tvPrice, String tvOffers, String ratingBar, String tvTotalRating, int ivItemImage) {

        this.tvTitle = tvTitle;
        this.tvBrand = tvBrand;
        this.tvPrice = tvPrice;
        this.tvOffers = tvOffers;
        this.ratingBar = ratingBar;
        this.tvTotalRating = tvTotalRating;
        this.ivItemImage = ivItemImage;
    }
}
