package prefs;

import androidx.work.impl.model.Preference;

/** Thin alias of WorkManager's Preference row, built as (value, key). */
public class PreferenceEntry extends Preference {
    public PreferenceEntry(int value, String key) {
        super(key, (long) value);
    }
}
