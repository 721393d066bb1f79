/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.app.snapup.pojo.ebayList;

public class FindItemsByProductResponse {
}
