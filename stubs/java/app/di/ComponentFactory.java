// Stand-in for the Firebase component-runtime factory: builds one component from a container.
package app.di;

import app.session.DiScope;

public interface ComponentFactory {
    Object provide(DiScope scope);
}
