package app.audience;

import com.google.android.gms.internal.ads.jn1;

/** Stand-in for the measurement upload-times component (GMS): the first start time. */
public class UploadTimes extends BaseFlag {
    public final jn1 startTime = new jn1();

    public UploadTimes(FlagSource source) {
        super(source);
    }
}
