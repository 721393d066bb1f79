/*
 * Read-only user record; field names such as login_token match the JSON keys that Gson fills by
 * name.
 */
package com.app.snapup.pojo;

public class User {

    private String login_token;
    private String email;
    private String name;

    public String getLogin_token() {
        return login_token;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }
}
