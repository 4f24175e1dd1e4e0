package com.solrotix.watchespn.sdk;

/**
 * When using your own authentication mechanism you will need to implement this callback
 * in order to determine whether or not the client is properly authenticated and returned a token.
 */
public interface AuthAuthorizeCallback {

    /**
     * User has succeeded authentication
     *
     * @param authToken   authorization token
     * @param tokenType   TK or TP
     * @param requestorId the requestor ID used for the authorization
     */
    void onSuccess(String authToken, TokenType tokenType, String requestorId);

    /**
     * User needs to be authorized.
     *
     * @param authToken           authorization token
     * @param accessEnablerAction the access enabler action for this specific authorization
     */
    void onOpenSuccess(String authToken, String accessEnablerAction);

    /**
     * User is IP Authorized
     *
     * @param requestorId the requestor ID used for the authorization
     * @param providor    current providor selected
     */
    void onIpSuccess(String requestorId, String providor);

    /**
     * Called when the authorize call fails
     *
     * @param errorMessage error message
     */
    void onFailure(String errorMessage);

    /**
     * Called when the user is not authenticated at all
     */
    void onAuthenticationFailure();

    /**
     * Called when the user is logged in, but not authorized.
     *
     * @param errorMessage error message
     */
    void onAuthorizeFailure(String errorMessage);

}
