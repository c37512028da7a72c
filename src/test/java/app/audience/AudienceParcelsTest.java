/*
 * Round-trips the audience parcelables through a real Parcel and checks the fields that come back.
 * roundTrip writes the value, rewinds the parcel and reads it back with the type's CREATOR, so
 * each test exercises both the write and the read side of a type.
 */
package app.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudienceParcelsTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without rewinding, the read would start past the end of the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void userAttributeRoundTrips() {
        UserAttributeParcel out = roundTrip(new UserAttributeParcel("level", "app", 1234L, 7L), UserAttributeParcel.CREATOR);
        // A Long value comes back with valueType 2.
        assertEquals(2, out.valueType);
        assertEquals("level", out.name);
        assertEquals(7L, out.getValue());
    }

    @Test
    public void filterParcelRoundTripsAndCopies() {
        Bundle params = new Bundle();
        params.putString("k", "v");
        FilterParcel in = new FilterParcel("title", "app.id", new UserAttributeParcel("n", "o", 5L, "s"), 6L, true, "label",
                new EventParcel("ev", params, "auto", 9L), 10L, null, 11L, null);
        FilterParcel out = roundTrip(in, FilterParcel.CREATOR);
        assertEquals("title", out.title);
        assertEquals("s", out.extras.getValue());
        assertTrue(out.enabled);
        assertEquals("ev", out.primary.name);
        assertEquals("v", out.primary.params.getString("k"));
        assertNull(out.secondary);
        assertEquals(11L, out.lastUpdated);
        FilterParcel copy = new FilterParcel(out);
        // The copy constructor shares the extras object instead of copying it.
        assertSame(out.extras, copy.extras);
    }
}
