package app.audience;

import com.google.android.gms.internal.ads.LongPreference;

/** Stand-in for the measurement upload-times component (GMS): the first start time. */
public class UploadTimes extends BaseFlag {
    public final LongPreference startTime = new LongPreference();

    public UploadTimes(FlagSource source) {
        super(source);
    }
}
