/*
 * Enums for typed client settings, each with one value; the module build constants are compared
 * against them in tests.
 */
package fr.zenberel.modules.common.config;

public final class ClientConfig {

    public enum CustomerType {
        MOUNTAIN
    }

    public enum DistanceUnit {
        METRIC
    }

    public enum TemperatureUnit {
        CELSIUS
    }

    public enum ResortArea {
        EU
    }
}
