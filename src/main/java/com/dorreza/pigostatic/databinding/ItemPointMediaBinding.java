/*
 * Binds the item_point_media layout, a FrameLayout root holding one ImageView, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind returns a binding only if the
 * ImageView is found, and otherwise throws NullPointerException with its resource name.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemPointMediaBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, not a ConstraintLayout, so getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPointMedia;

    private ItemPointMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPointMedia) {
        this.rootView = rootView;
        this.ivPointMedia = ivPointMedia;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_point_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointMediaBinding bind(@NonNull View rootView) {
        int id;
        // With a single child there is only one check. A null result breaks out with id still
        // equal to R.id.iv_point_media.
        missingId: {
            id = R.id.iv_point_media;
            ImageView ivPointMedia = ViewBindings.findChildViewById(rootView, id);
            if (ivPointMedia == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ItemPointMediaBinding((FrameLayout) rootView, ivPointMedia);
        }
        // Reached only when iv_point_media is missing. Its numeric ID becomes a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
