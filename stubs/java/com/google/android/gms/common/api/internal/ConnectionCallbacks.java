// Stand-in for the Play-services connection callbacks type.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
