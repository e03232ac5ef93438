package app.diagnostics;

import app.config.AppConfig;

/** Returns the text form of AppConfig.settings, or null when its class cannot be loaded. */
public final class ConfigReport {
    public static String describe() {
        try {
            // Only NoClassDefFoundError is caught; a null settings value still throws
            // NullPointerException.
            return AppConfig.settings.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
