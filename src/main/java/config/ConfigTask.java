package config;

/**
 * The consent debug settings carried by the consent request parameters. None are set: no test
 * device and no debug geography, so the consent SDK behaves as in production.
 */
public final class ConfigTask {
}
