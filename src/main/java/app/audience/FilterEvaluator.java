/*
 * Evaluates audience filter conditions on numbers and strings, returning TRUE or FALSE for a
 * decided match and null whenever the filter is incomplete, non-numeric, invalid or of an
 * unhandled type. Numbers are compared as BigDecimal in compareNumeric, with evaluateNumeric as
 * the long entry point, while evaluateString normalizes case and then picks a comparison. Both
 * paths choose their operator through SwitchMap tables indexed by MatchType.indexOf, and negate
 * flips a result by a flag while keeping null.
 */
package app.audience;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import types.MatchType;

public abstract class FilterEvaluator {

    public Long minValue;
    public Long maxValue;
    public int matchType;

    public Boolean result;
    public Boolean negated;
    public String name;

    /**
     * Passes zero tolerance, so the equality case needs an exact match; a NumberFormatException
     * from the comparison becomes null.
     */
    public static Boolean evaluateNumeric(long number, com.google.android.gms.internal.measurement.NumberFilter filter) {
        try {
            return compareNumeric(new BigDecimal(number), filter, 0.0D);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Comparison type 1 skips to the final null; type 5 needs both min and max, every other type
     * one comparison value. Each must pass NumberValidator.isNumeric and parse as BigDecimal, else
     * the result is null.
     */
    public static Boolean compareNumeric(BigDecimal value, com.google.android.gms.internal.measurement.NumberFilter filter, double epsilon) {
        BigDecimal lowerBound;
        BigDecimal upperBound;
        BigDecimal threshold;
        checks.Checks.checkNotNull(filter);
        if (!filter.hasComparisonType()) {
            return null;
        }
        if (filter.getComparisonType() != 1) {
            boolean isBetween = filter.getComparisonType() == 5;
            if (isBetween) {
                if (!filter.hasMinComparisonValue() || !filter.hasMaxComparisonValue()) {
                    return null;
                }
            } else if (!filter.hasComparisonValue()) {
                return null;
            }
            int filterType = filter.getComparisonType();
            if (filter.getComparisonType() == 5) {
                if (!NumberValidator.isNumeric(filter.getMinComparisonValue()) || !NumberValidator.isNumeric(filter.getMaxComparisonValue())) {
                    return null;
                }
                try {
                    lowerBound = new BigDecimal(filter.getMinComparisonValue());
                    upperBound = new BigDecimal(filter.getMaxComparisonValue());
                    threshold = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!NumberValidator.isNumeric(filter.getComparisonValue())) {
                    return null;
                }
                try {
                    threshold = new BigDecimal(filter.getComparisonValue());
                    lowerBound = null;
                    upperBound = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if (filterType == 5) {
                if (lowerBound == null) {
                    return null;
                }
            } else if (threshold == null) {
                return null;
            }
            // Table cases 1 to 4 mean strictly less, strictly greater, equal and inclusive range;
            // an unmapped case falls out of the switch to null.
            switch (SwitchMap.numericOperator[MatchType.indexOf(filterType)]) {
                case 1:
                    if (threshold == null) {
                        return null;
                    }
                    return Boolean.valueOf(value.compareTo(threshold) < 0);
                case 2:
                    if (threshold == null) {
                        return null;
                    }
                    return Boolean.valueOf(value.compareTo(threshold) > 0);
                case 3:
                    if (threshold == null) {
                        return null;
                    }
                    // A nonzero epsilon widens equality to an open band of twice epsilon on each
                    // side: threshold 10 with epsilon 0.5 accepts values strictly between 9 and
                    // 11, rejecting 9 and 11 themselves.
                    if (epsilon != 0.0D) {
                        return Boolean.valueOf(value.compareTo(threshold.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0 && value.compareTo(threshold.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0);
                    }
                    return Boolean.valueOf(value.compareTo(threshold) == 0);
                case 4:
                    if (lowerBound == null) {
                        return null;
                    }
                    // Both bounds are inclusive: min 1 and max 5 accept 1 and 5.
                    return Boolean.valueOf(value.compareTo(lowerBound) >= 0 && value.compareTo(upperBound) <= 0);
            }
        }
        return null;
    }

    /**
     * Null passes through; otherwise XOR, so TRUE with negated true gives FALSE and FALSE gives
     * TRUE.
     */
    public static Boolean negate(Boolean result, boolean negated) {
        if (result == null) {
            return null;
        }
        return Boolean.valueOf(result.booleanValue() ^ negated);
    }

    /**
     * Null input, a missing or type-1 match type, or a filter lacking its expression (or, for type
     * 7, its expression list) yields null.
     */
    public static Boolean evaluateString(String string, com.google.android.gms.internal.measurement.StringFilter filter, FilterContext filterContext) {
        List list;
        checks.Checks.checkNotNull(filter);
        if (string == null) {
            return null;
        }
        boolean isRegex = filter.hasMatchType() && filter.getMatchType() != 1;
        if (!isRegex) {
            return null;
        }
        if (filter.getMatchType() == 7) {
            if (filter.getExpressionListCount() == 0) {
                return null;
            }
        } else if (!filter.hasExpression()) {
            return null;
        }

        String expected;
        int matchType = filter.getMatchType();
        boolean isCaseSensitive = filter.getCaseSensitive();
        // Case-insensitive matching compares uppercase forms under Locale.ENGLISH so results do
        // not vary with the device locale; type 2 keeps its expression raw because it is the only
        // text handed to Pattern.compile, and type 7 compares against the list instead.
        if ((isCaseSensitive) || matchType == 2 || matchType == 7) {
            expected = filter.getExpression();
        } else {
            expected = filter.getExpression().toUpperCase(Locale.ENGLISH);
        }

        if (filter.getExpressionListCount() == 0) {
            list = null;
        } else {
            //The filter has a list of expected values
            List values = filter.getExpressionList();
            if (!isCaseSensitive) {
                // if the filter is not case-sensitive, we must
                // convert all the values to uppercase
                ArrayList upperCased = new ArrayList(values.size());
                for (String next : (List<String>) values) {
                    upperCased.add(next.toUpperCase(Locale.ENGLISH));
                }
                list = Collections.unmodifiableList(upperCased);
            } else {
                list = values;
            }
        }

        // For any type but 2, str stays null, so the regex case returns null.
        String str = matchType == 2 ? expected : null;

        // Type 7 needs a non-empty list; every other type needs a non-null expected string.
        if (matchType == 7 ? (list == null || list.isEmpty()) : (expected == null)) {
            return null;
        }

        // Uppercasing the input matches the uppercased expected text and list; type 2 skips it
        // because the regex flags handle case.
        if (!isCaseSensitive && matchType != 2) {
            //Case-insensitive comparison
            string = string.toUpperCase(Locale.ENGLISH);
        }

        switch (SwitchMap.stringMatch[MatchType.indexOf(matchType)]) {
            case 1:
                if (str == null) {
                    return null;
                }
                // 66 is Pattern.CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so an insensitive
                // regex also folds non-ASCII letters; case-sensitive uses no flags.
                int i = isCaseSensitive ? 0 : 66;
                try {
                    return Boolean.valueOf(Pattern.compile(str, i).matcher(string).matches());
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is logged with its text through the warn logger and
                    // yields null, not FALSE.
                    filterContext.warn.log(str, "Invalid regular expression in REGEXP audience filter. expression");
                    return null;
                }

            // Cases 2 to 5 test prefix, suffix, substring and full equality on the case-normalized
            // strings.
            case 2:
                return Boolean.valueOf(string.startsWith(expected));
            case 3:
                return Boolean.valueOf(string.endsWith(expected));
            case 4:
                return Boolean.valueOf(string.contains(expected));
            case 5:
                return Boolean.valueOf(string.equals(expected));
            case 6:
                if (list == null) {
                    return null;
                }
                // With a case-insensitive list [foo], input Foo becomes FOO and is found in the
                // uppercased [FOO].
                return Boolean.valueOf(list.contains(string));
            default:
                return null;
        }
    }
}
