package support;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for androidx.core's private InputContentInfoCompat base impl (before API 25): keeps the fields. */
public class LegacyInputContent {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;

    public LegacyInputContent(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int extra) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
