/*
 * Exposes AnimActivityBinding.inflate as a shared one-argument Kotlin function reference, so code
 * holding a Function1 can inflate that binding from a LayoutInflater.
 */
package app.dialog;

import android.view.LayoutInflater;

import app.binding.AnimActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnimBinding extends FunctionReferenceImpl implements Function1 {
    public static final AnimBinding instance =new AnimBinding(1, AnimActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/solvotia/dott/inn/databinding/ActivityAnimBinding;", 0);

    public AnimBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        // A null inflater is rejected with Kotlin's parameter exception; an argument of another
        // type already failed at the cast.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return AnimActivityBinding.inflate(p02);
    }
}
