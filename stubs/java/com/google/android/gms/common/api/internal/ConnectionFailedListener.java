// Stand-in for the Play-services connection-failed listener type.
package com.google.android.gms.common.api.internal;

public interface ConnectionFailedListener {
}
