// Stand-in for the Firebase executor qualifier annotation (Ui).
package app.qualifiers;

public @interface UiQualifier {
}
