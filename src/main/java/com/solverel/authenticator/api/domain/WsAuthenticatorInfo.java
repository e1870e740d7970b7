/*
 * Holds the authenticator's active public key as Base64 text.
 */
package com.solverel.authenticator.api.domain;

public class WsAuthenticatorInfo {

    public String publicKey;
}
