/*
 * Binds the item_main layout, a ConstraintLayout root holding two ImageViews and one TextView, to
 * typed fields. inflate builds the views and passes the root to bind. bind requires all three
 * children and throws NullPointerException naming the first one it cannot find.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemMainBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemActive;

    @NonNull
    public final ImageView ivItemMain;

    @NonNull
    public final TextView tvItemMain;

    /**
     * Only bind constructs instances, and only after each child lookup has succeeded.
     */
    private ItemMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemActive,
            @NonNull ImageView ivItemMain, @NonNull TextView tvItemMain) {
        this.rootView = rootView;
        this.ivItemActive = ivItemActive;
        this.ivItemMain = ivItemMain;
        this.tvItemMain = tvItemMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first null. For example, a missing
        // iv_item_main leaves id set to it, and tv_item_main is never checked.
        missingId: {
            id = R.id.iv_item_active;
            ImageView ivItemActive = ViewBindings.findChildViewById(rootView, id);
            if (ivItemActive == null) {
                break missingId;
            }

            id = R.id.iv_item_main;
            ImageView ivItemMain = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMain == null) {
                break missingId;
            }

            id = R.id.tv_item_main;
            TextView tvItemMain = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMain == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemMainBinding((ConstraintLayout) rootView, ivItemActive, ivItemMain,
                    tvItemMain);
        }
        // Only reached via a break, with id holding the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
