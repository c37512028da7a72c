package app.audience;

/** Stand-in for the measurement number check (GMS): plain decimal text of at most 310 characters. */
public class NumberValidator {
    public static boolean isNumeric(String text) {
        return text != null && text.matches("([+-])?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)") && text.length() <= 310;
    }
}
