package functions;

import kotlin.jvm.functions.Function0;

/** Thin alias of kotlin.jvm.functions.Function0 (raw, as the ad slot factories implement it). */
@SuppressWarnings("rawtypes")
public interface CertificateSupplier extends Function0 {
}
