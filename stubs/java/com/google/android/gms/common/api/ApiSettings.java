// Stand-in for the Play-services API client settings type.
package com.google.android.gms.common.api;

public class ApiSettings {
}
