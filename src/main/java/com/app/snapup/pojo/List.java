/*
 * Holds one search text, read and written through its getter and setter.
 */
package com.app.snapup.pojo;

public class List {

    public String getSearchTxt() {
        return search_txt;
    }

    public void setSearchTxt(String searchTxt) {
        this.search_txt = searchTxt;
    }

    private String search_txt;
}
