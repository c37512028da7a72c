/*
 * Gives subclasses checked access to one FlagSource: the constructor passes its context up to
 * HostComponent, and each getter reads one of its fields and passes it through
 * FlagSource.checkComponent before returning it.
 */
package app.audience;


public abstract class ServiceComponentBase extends HostComponent {
    public final FlagSource service;

    public ServiceComponentBase(FlagSource flagSource) {
        // Java requires super first, so the context is read from the argument rather than the
        // field.
        super(flagSource.context);
        this.service = flagSource;
    }

    public final ErrorDialogAction getEventManager() {
        ErrorDialogAction eventManager = this.service.dialog;
        FlagSource.checkComponent(eventManager);
        return eventManager;
    }

    public final AppConfig getAppConfig() {
        AppConfig config = this.service.appConfig;
        FlagSource.checkComponent(config);
        return config;
    }

    public final NumberValidator getStorage() {
        NumberValidator numberValidator = this.service.storage;
        FlagSource.checkComponent(numberValidator);
        return numberValidator;
    }
}
