/*
 * Holds one EAN string, set by the constructor and changeable through the setter.
 */
package com.app.snapup.pojo;

public class EANList {
    String Ean;

    public String getEan() {
        return Ean;
    }

    public void setEan(String ean) {
        Ean = ean;
    }

    public EANList(String ean) {
        Ean = ean;
    }
}
