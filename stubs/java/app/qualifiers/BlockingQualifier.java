// Stand-in for the Firebase executor qualifier annotation (Blocking).
package app.qualifiers;

public @interface BlockingQualifier {
}
