// Stand-in for the Firebase executor qualifier annotation (Io).
package app.qualifiers;

public @interface IoQualifier {
}
