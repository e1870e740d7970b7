/*
 * Carries the health status string, which the health resource sets to UP or DOWN.
 */
package com.solverel.authenticator.api.domain;

public class WsHealthCheckResponse {

    public String status;
}
