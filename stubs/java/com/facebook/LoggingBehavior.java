/*
 * Stand-in for the Facebook SDK's logging switches (an ad and analytics service that is not
 * rebuilt here).
 */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
