package app.config;

/**
 * The settings that ConfigReport describes; none is set until something assigns them.
 */
public final class AppConfig {
    public static Object settings;

    private AppConfig() {
    }
}
