// Stand-in for the Firebase component-runtime qualified key: a type under a qualifier annotation.
package app.di;

public final class TypeQualifier {
    public final Class qualifier;
    public final Class type;

    public TypeQualifier(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeQualifier && ((TypeQualifier) o).qualifier == qualifier && ((TypeQualifier) o).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
