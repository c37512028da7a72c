package app.audience;

/** Stand-in for the measurement config provider (GMS): only its identity is used. */
public class AppConfig {
}
