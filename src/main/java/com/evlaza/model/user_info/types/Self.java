/*
 * Value holder for the signed-in user. Fields are set only through the five-argument constructor
 * and read through getters, so an instance never changes after it is built.
 */
package com.evlaza.model.user_info.types;

/**
 * The signed-in user. An empty Self (no token) stands for a signed-out user.
 */
public class Self {

    private long id;
    private String token;
    private String avatar_url;
    private String username;
    private int gender;

    /**
     * Leaves every field at its Java default: id and gender are 0, and token, avatar_url and
     * username are null.
     */
    public Self() {
    }

    public Self(long id, String token, String avatar_url, String username, int gender) {
        this.id = id;
        this.token = token;
        this.avatar_url = avatar_url;
        this.username = username;
        this.gender = gender;
    }

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getUsername() {
        return username;
    }

    public int getGender() {
        return gender;
    }
}
