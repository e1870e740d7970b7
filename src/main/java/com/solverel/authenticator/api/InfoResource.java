/*
 * Declares JAX-RS GET endpoints under the info path. Two return JSON descriptions, one of the
 * service and one of a named application. Two return plain-text public keys, one for the service
 * and one for the application.
 */
package com.solverel.authenticator.api;

import com.solverel.authenticator.api.domain.WsApplicationInfo;
import com.solverel.authenticator.api.domain.WsAuthenticatorInfo;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.checkerframework.checker.nullness.qual.NonNull;

@Path("info")
public interface InfoResource {

    /**
     * Each method sets its own media type because the interface declares no shared default.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public @NonNull WsAuthenticatorInfo getInfo();

    @GET
    @Path("/publicKey")
    @Produces(MediaType.TEXT_PLAIN)
    public String getActivePublicKey();

    @GET
    @Path("/app/{appName}/info")
    @Produces(MediaType.APPLICATION_JSON)
    public @NonNull WsApplicationInfo getApplicationInfo(@PathParam("appName") String applicationName);

    /**
     * The appName path segment is bound to applicationName, so a request to /app/x/publicKey
     * passes "x".
     */
    @GET
    @Path("/app/{appName}/publicKey")
    @Produces(MediaType.TEXT_PLAIN)
    public String getApplicationSigningPublicKey(@PathParam("appName") String applicationName);

}
