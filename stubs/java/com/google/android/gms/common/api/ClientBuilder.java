// Stand-in for the Play-services API options type.
package com.google.android.gms.common.api;

public class ClientBuilder {
}
