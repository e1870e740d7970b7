/*
 * Reports health from the injected info resource's active public key: if its Base64 text is empty
 * the status is DOWN, otherwise UP.
 */
package com.solverel.authenticator.admin.web;

import com.solverel.authenticator.api.HealthResource;
import com.solverel.authenticator.api.domain.WsHealthCheckResponse;

import javax.inject.Inject;

public class HealthResourceImpl implements HealthResource {

    @Inject
    private InfoResourceImpl infoResource;

    @Override
    public WsHealthCheckResponse getHealth() {
        WsHealthCheckResponse response = new WsHealthCheckResponse();
        response.status = infoResource.getActivePublicKey().isEmpty() ? "DOWN" : "UP";
        return response;
    }
}
