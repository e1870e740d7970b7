/*
 * Short-circuits CORS preflight requests in a JAX-RS request context by aborting with a direct
 * reply, so they never reach a resource.
 */
package com.solverel.authenticator.admin.web.provider;

import java.util.List;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.core.Response;

/**
 * Answers a preflight from an allowed origin; other requests pass on.
 */
public class CorsUtils {

    public static void filterCorsOptionsRequest(ContainerRequestContext requestContext, List<String> allowedOrigins) {
        String origin = requestContext.getHeaderString("Origin");
        // The origin must equal a list entry exactly, so any difference in case or a trailing
        // slash means no match.
        if ("OPTIONS".equals(requestContext.getMethod()) && allowedOrigins.contains(origin)) {
            // The reply echoes the caller's origin and requested headers back, not a wildcard.
            requestContext.abortWith(Response.ok()
                    .header("Access-Control-Allow-Origin", origin)
                    .header("Access-Control-Allow-Headers", requestContext.getHeaderString("Access-Control-Request-Headers"))
                    .build());
        }
    }
}
