/*
 * Carries an application's name and its Base64 signing public key.
 */
package com.solverel.authenticator.api.domain;

public class WsApplicationInfo {

    public String name;
    public String signingPublicKey;
}
