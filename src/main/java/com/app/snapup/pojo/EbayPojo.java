/*
 * Wraps a single FindItemsByKeywordsResponse with a getter and setter; toString embeds that
 * value's own string form, or "null" when it is unset.
 */
package com.app.snapup.pojo;

public class EbayPojo {
    private FindItemsByKeywordsResponse findItemsByKeywordsResponse;

    public FindItemsByKeywordsResponse getFindItemsByKeywordsResponse() {
        return findItemsByKeywordsResponse;
    }

    public void setFindItemsByKeywordsResponse(FindItemsByKeywordsResponse findItemsByKeywordsResponse) {
        this.findItemsByKeywordsResponse = findItemsByKeywordsResponse;
    }

    @Override
    public String toString() {
        return "ClassPojo [FindItemsByKeywordsResponse = " + findItemsByKeywordsResponse + "]";
    }
}
