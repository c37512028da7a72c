package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Wrapped platform content (shape of androidx.core's package-private ContentInfoCompat.Compat). */
public interface ContentSource {
    /**
     * Returns the wrapped platform ContentInfo, which exists only from API 31.
     */
    ContentInfo getContentInfo();

    ClipData getClip2();

    int getSource2();

    int getFlags2();
}
