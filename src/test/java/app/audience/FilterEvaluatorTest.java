/*
 * Tests FilterEvaluator on number and string filters. Results have three values: TRUE, FALSE, or
 * null when the filter cannot be applied, as with a bound that is not a number, an operator that
 * does not fit the value or a pattern that does not compile.
 */
package app.audience;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.gms.internal.measurement.StringFilter;
import com.google.android.gms.internal.measurement.NumberFilter;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterEvaluatorTest {
    @Test
    public void numericFilters() {
        // Operator 5 with bounds 1 and 5: 3 passes and 7 fails.
        NumberFilter between = new NumberFilter(5, null, "1", "5");
        assertEquals(TRUE, FilterEvaluator.evaluateNumeric(3, between));
        assertEquals(FALSE, FilterEvaluator.evaluateNumeric(7, between));
        assertEquals(TRUE, FilterEvaluator.evaluateNumeric(2, new NumberFilter(2, "3", null, null)));
        // With a tolerance of 0.5, 9.5 counts as matching 10 under operator 4.
        assertEquals(TRUE, FilterEvaluator.compareNumeric(new BigDecimal("9.5"), new NumberFilter(4, "10", null, null), 0.5));
        // An upper bound that is not a number gives null, not FALSE.
        assertNull(FilterEvaluator.evaluateNumeric(3, new NumberFilter(5, null, "1", "x")));
        // Operator 1 does not apply to this value, so the result is null.
        assertNull(FilterEvaluator.evaluateNumeric(3, new NumberFilter(1, "3", null, null)));
    }

    @Test
    public void stringFiltersAndNegation() {
        FilterContext log = new FilterContext();
        // The third argument alone turns the same match from TRUE to FALSE.
        assertEquals(TRUE, FilterEvaluator.evaluateString("HomeScreen", new StringFilter(3, "home", false, null), log));
        assertEquals(FALSE, FilterEvaluator.evaluateString("HomeScreen", new StringFilter(3, "home", true, null), log));
        // Operator 7 checks a list: lower-case b matches B.
        assertEquals(TRUE, FilterEvaluator.evaluateString("b", new StringFilter(7, null, false, Arrays.asList("A", "B")), log));
        // "(" does not compile as a pattern: the result is null and a warning goes to the context.
        assertNull(FilterEvaluator.evaluateString("x", new StringFilter(2, "(", true, null), log));
        assertNotNull(log.warn.last);
        assertEquals(FALSE, FilterEvaluator.negate(TRUE, true));
        // Negation leaves null as null.
        assertNull(FilterEvaluator.negate(null, true));
    }
}
