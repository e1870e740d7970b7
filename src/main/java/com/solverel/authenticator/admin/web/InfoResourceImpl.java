/*
 * Serves public keys from RSA key pairs made in the constructor: one active pair for the
 * authenticator and one pair per configured application name. getInfo and getActivePublicKey
 * encode the active pair. getApplicationInfo and getApplicationSigningPublicKey look up a pair by
 * application name. Only the encoded public halves leave the class.
 */
package com.solverel.authenticator.admin.web;

import com.solverel.authenticator.api.InfoResource;
import com.solverel.authenticator.api.domain.WsApplicationInfo;
import com.solverel.authenticator.api.domain.WsAuthenticatorInfo;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.NotFoundException;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Makes its RSA key pairs once, at start.
 */
@Singleton
public class InfoResourceImpl implements InfoResource {

    private final KeyPair activeKeyPair;
    /**
     * Written only in the constructor and read afterwards; a duplicate name in the config list
     * replaces its earlier pair, so that name keeps the last pair generated.
     */
    private final Map<String, KeyPair> applicationKeyPairs = new HashMap<>();

    @Inject
    public InfoResourceImpl(@ConfigProperty(name = "com.example.authenticator.applications") List<String> applicationNames)
            throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        activeKeyPair = generator.generateKeyPair();
        // One generator serves every call, and each generateKeyPair call yields a fresh,
        // independent pair.
        applicationNames.forEach(name -> applicationKeyPairs.put(name, generator.generateKeyPair()));
    }

    @Override
    public WsAuthenticatorInfo getInfo() {
        WsAuthenticatorInfo info = new WsAuthenticatorInfo();
        info.publicKey = getActivePublicKey();
        return info;
    }

    @Override
    public String getActivePublicKey() {
        return encode(activeKeyPair);
    }

    @Override
    public WsApplicationInfo getApplicationInfo(String applicationName) {
        WsApplicationInfo info = new WsApplicationInfo();
        info.name = applicationName;
        info.signingPublicKey = getApplicationSigningPublicKey(applicationName);
        return info;
    }

    @Override
    public String getApplicationSigningPublicKey(String applicationName) {
        // An unknown name makes get return null, which the Optional turns into NotFoundException
        // instead of a null key.
        return encode(Optional.ofNullable(applicationKeyPairs.get(applicationName)).orElseThrow(NotFoundException::new));
    }

    private static String encode(KeyPair keyPair) {
        // Basic Base64 of the public key's standard encoded bytes, giving one line of text with no
        // line breaks.
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }
}
