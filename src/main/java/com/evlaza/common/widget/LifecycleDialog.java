/*
 * Builds and shows an AlertDialog through a fluent builder whose setters mostly pass straight
 * through to AlertDialog.Builder. Only the positive button is held back until show. When the
 * context is a LifecycleOwner, show also ties the dialog to that owner's lifecycle before
 * displaying it.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An AlertDialog that dismisses itself when the activity that shows it is destroyed.
 */
public final class LifecycleDialog {

    public static class Builder {

        private final Context context;
        private final AlertDialog.Builder builder;
        private int positiveText;
        private DialogInterface.OnClickListener onPositive;

        public Builder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder content(CharSequence content) {
            builder.setMessage(content);
            return this;
        }

        public Builder negativeText(@StringRes int text) {
            // A null listener still closes the dialog on tap, since AlertDialog buttons dismiss it
            // by default.
            builder.setNegativeButton(text, null);
            return this;
        }

        public Builder positiveText(@StringRes int text) {
            this.positiveText = text;
            return this;
        }

        public Builder onPositive(DialogInterface.OnClickListener listener) {
            this.onPositive = listener;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public AlertDialog show() {
            // The positive button is applied only here, so positiveText and onPositive can be
            // called in either order. A text of 0, the default, means no positive button, and any
            // onPositive listener is then dropped.
            if (positiveText != 0) {
                builder.setPositiveButton(positiveText, onPositive);
            }
            AlertDialog dialog = builder.create();
            // A context that is not a LifecycleOwner, such as the application context, gets no
            // observer, and the dialog stays until it is dismissed.
            if (context instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dialog.dismiss();
                    }
                });
            }
            dialog.show();
            return dialog;
        }
    }
}
