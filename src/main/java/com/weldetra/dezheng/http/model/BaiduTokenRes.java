/*
 * Holds a token response: an access token with its lifetime, a refresh token, a scope string, and
 * a session key and secret pair. Each field is stored and returned exactly as given.
 */
package com.weldetra.dezheng.http.model;

public class BaiduTokenRes {
    /**
     * Field names use underscores while accessors use camel case, so code that maps by field name
     * relies on these exact names.
     */
    private String access_token;
    /**
     * Primitive int, so a missing value reads as 0 rather than null. Nothing here records when the
     * token arrived, so any expiry time must be worked out by the caller.
     */
    private int expires_in;
    private String refresh_token;
    /**
     * Scope is one unparsed string; callers needing single entries must split it themselves.
     */
    private String scope;
    private String session_key;
    private String session_secret;

    public String getAccessToken() {
        return access_token;
    }

    public int getExpiresIn() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getSessionKey() {
        return session_key;
    }

    public String getSessionSecret() {
        return session_secret;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSessionKey(String session_key) {
        this.session_key = session_key;
    }

    public void setSessionSecret(String session_secret) {
        this.session_secret = session_secret;
    }
}
