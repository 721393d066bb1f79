/*
 * Reply holding errCode, message and user; with no setters, only reflection such as Gson's fills
 * them.
 */
package com.app.snapup.pojo;

public class Login {

    private String errCode;
    private String message;
    private User user;

    public String getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
