package session;

import android.content.Intent;

import app.runtime.ContinuationBase;

import config.ConditionalProperty;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body run on IO at each main-screen resume: asks a running VPN service for its state
 * (key 1), so its answer (11 / 12) brings the running flag up to date.
 */
public final class VpnStateQueryTask extends ContinuationBase {

    public VpnStateQueryTask(Object unused, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new VpnStateQueryTask(null, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed start result is rethrown before any broadcast is sent.
        kotlin.ResultKt.throwOnFailure(result);
        Intent intent = new Intent("com.v2ray.ang.action.service");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(ConditionalProperty.context.getPackageName());
        intent.putExtra("key", 1);
        // The cast selects the Serializable overload of putExtra instead of the String one.
        intent.putExtra("content", (Serializable) "");
        ConditionalProperty.context.sendBroadcast(intent);
        return Unit.INSTANCE;
    }
}
