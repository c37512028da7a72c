package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's future callback: failure (vR_Ox_KyL) or success (m_HqR_nEt). */
public interface m31 {
    void vR_Ox_KyL(Throwable th);

    void m_HqR_nEt(Object result);
}
