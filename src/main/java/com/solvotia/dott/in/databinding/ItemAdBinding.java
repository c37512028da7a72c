/*
 * Inflates the item_ad layout, whose root is a NativeAdView. It looks up the icon, title,
 * description and action views once, so callers fill them without further lookups.
 */
package com.solvotia.dott.in.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvotia.dott.in.R;

import nativead.NativeAdView;

/** View binding of layout item_ad (written by hand: view-binding generation is not available here). */
public final class ItemAdBinding {
    private final NativeAdView rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final TextView tvAction;

    private ItemAdBinding(NativeAdView rootView) {
        this.rootView = rootView;
        this.ivIcon = rootView.findViewById(R.id.iv_icon);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvDesc = rootView.findViewById(R.id.tv_desc);
        this.tvAction = rootView.findViewById(R.id.tv_action);
    }

    public NativeAdView getRoot() {
        return rootView;
    }

    public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the returned root as
        // the NativeAdView itself; parent must be non-null when attachToParent is true.
        NativeAdView root = (NativeAdView) inflater.inflate(R.layout.item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdBinding(root);
    }
}
