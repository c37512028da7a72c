package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Play-services measurement string filter: match type (1 unknown .. 7 in list), expression, case flag, list. */
public final class StringFilter {
    private final int matchType;
    private final String expression;
    private final boolean caseSensitive;
    private final List<String> values;

    public StringFilter(int matchType, String expression, boolean caseSensitive, List<String> values) {
        this.matchType = matchType;
        this.expression = expression;
        this.caseSensitive = caseSensitive;
        this.values = values == null ? Collections.<String>emptyList() : values;
    }

    public boolean hasMatchType() {
        return matchType != 0;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getExpressionListCount() {
        return values.size();
    }

    public boolean hasExpression() {
        return expression != null;
    }

    public boolean getCaseSensitive() {
        return caseSensitive;
    }

    /**
     * May return null, unlike the protobuf-lite message, whose string getter gives an empty string
     * when the field is unset.
     */
    public String getExpression() {
        return expression;
    }

    public List getExpressionList() {
        return values;
    }
}
