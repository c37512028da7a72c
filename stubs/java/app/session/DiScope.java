// Stand-in for the Firebase component-runtime container: looks a component up by its qualified key.
package app.session;

import app.di.TypeQualifier;

public interface DiScope {
    Object get(TypeQualifier key);
}
