// Stand-in for the Play-services Api client key.
package com.google.android.gms.common.api;

public final class HookFactory {
}
