/*
 * Runs on every incoming request before JAX-RS matches it to a resource method, passing the
 * request and the configured origin list to CorsUtils.filterCorsOptionsRequest.
 */
package com.solverel.authenticator.admin.web.provider;

import java.io.IOException;
import java.util.List;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.eclipse.microprofile.config.inject.ConfigProperty;

@Provider
@PreMatching
@Priority(Priorities.HEADER_DECORATOR)
public class CrossOriginResourceSharingRequestFilter implements ContainerRequestFilter {

    /**
     * MicroProfile Config splits the property's comma-separated value into this list.
     */
    @Inject
    @ConfigProperty(name = "com.example.authenticator.cors.allowedOrigins")
    private List<String> corsAllowedOrigins;

    @Override
    public void filter(@NonNull ContainerRequestContext requestContext) throws IOException {
        CorsUtils.filterCorsOptionsRequest(requestContext, corsAllowedOrigins);
    }
}
