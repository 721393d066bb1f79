/*
 * Holds a java.util.List of FindItemsByProductResponse objects, imported explicitly rather than
 * the pojo package's own List class.
 */
package com.app.snapup.pojo.ebayList;

import java.util.List;

public class EbayData {

    /**
     * Starts null, so callers of the getter must handle null until the setter runs.
     */
    private List<FindItemsByProductResponse> findItemsByProductResponse = null;

    public List<FindItemsByProductResponse> getFindItemsByProductResponse() {
        return findItemsByProductResponse;
    }

    public void setFindItemsByProductResponse(List<FindItemsByProductResponse> findItemsByProductResponse) {
        this.findItemsByProductResponse = findItemsByProductResponse;
    }



}
