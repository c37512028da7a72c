// Stand-in for the Firebase executor qualifier annotation (Compute).
package app.qualifiers;

public @interface ComputeQualifier {
}
