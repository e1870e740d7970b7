/*
 * Declares a JAX-RS endpoint at /health whose GET request returns a health-check response
 * serialized as JSON.
 */
package com.solverel.authenticator.api;

import com.solverel.authenticator.api.domain.WsHealthCheckResponse;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.checkerframework.checker.nullness.qual.NonNull;

@Path("/health")
@Produces(MediaType.APPLICATION_JSON)
public interface HealthResource {

    @GET
    public @NonNull WsHealthCheckResponse getHealth();
}
