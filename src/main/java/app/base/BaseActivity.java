/*
 * Base of every screen, typed by its view binding. The subclass passes an inflate function to the
 * constructor, and onCreate uses it. The binding stays null until onCreate, so getBinding,
 * hideRoot and showRootIfHidden only work after that point.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;

import com.solvotia.dott.inn.base.ResumeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Base of every screen: inflates its binding through the given function, sets it as the content,
 * then runs setupViews() and initEvents(). onAfterInit() runs on every resume; the back key goes
 * to finishIfHidden().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private final Function1<LayoutInflater, VB> inflate;
    private VB binding;
    public final LifecycleRegistry lifecycleRegistry;

    public BaseActivity(Function1<LayoutInflater, VB> inflate) {
        this.inflate = inflate;
        // Shared with timers and native ads, as in CountdownTimer.start, so their work follows
        // this screen's lifecycle.
        this.lifecycleRegistry = (LifecycleRegistry) getLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews and initEvents run, because both reach the
        // views through getBinding or getContentBinding.
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        initEvents();
    }

    public final VB getContentBinding() {
        return binding;
    }

    public final VB getBinding() {
        return binding;
    }

    public final Context getContext() {
        return this;
    }

    public abstract void setupViews();

    /**
     * Overrides should call super. It registers the back callback that sends back presses to
     * finishIfHidden, and the resume observer.
     */
    public void initEvents() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishIfHidden();
            }
        });
        getLifecycle().addObserver(new ResumeObserver(this));
    }

    public void onAfterInit() {
    }

    public void finishIfHidden() {
        finish();
    }

    public void hideRoot() {
        binding.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * Undoes hideRoot. The check skips setting a visibility that is already VISIBLE.
     */
    public void showRootIfHidden() {
        View root = binding.getRoot();
        if (root.getVisibility() != View.VISIBLE) {
            root.setVisibility(View.VISIBLE);
        }
    }
}
