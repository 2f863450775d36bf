/*
 * Builds AlertDialogs from options gathered on a fluent Builder. Each setter stores one value and
 * returns the Builder for chaining, and build turns the stored values into an AlertDialog under
 * the app's dialog theme. A button is added only when its flag is set true, so giving a button
 * text alone does not show it. The most recently built dialog is also kept in a static field that
 * all builders share and each build replaces.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.brarolia.R;

public class CustomAlert {
    /**
     * Holds the last dialog returned by build. Each build overwrites it, and being static it
     * outlives any one Builder.
     */
    private static AlertDialog dialog;

    public static class Builder {
        private String title;
        private String text;
        private String positiveText;
        private String negativeText;
        private String neutralText;
        private DialogInterface.OnClickListener positiveClickListener;
        private DialogInterface.OnClickListener negativeClickListener;
        private DialogInterface.OnClickListener neutralClickListener;

        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;

        private View customView;
        /**
         * Zero means no layout resource, and build only sets a layout view when this is non-zero.
         */
        private int customViewRes;

        /**
         * Both cancel flags default to false, so a dialog built without setting them can't be
         * cancelled with back or by a tap outside.
         */
        private boolean isCancelable;
        private boolean isCancelOntouchOutside;

        /**
         * Button flags default to false, and a button appears only when its flag is set, whatever
         * text or listener it was given.
         */
        private boolean hasPositiveButton;
        private boolean hasNegativeButton;
        private boolean hasNeutralButton;
        private boolean fillWidth;


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setNeutralText(String text) {
            neutralText = text;
            return this;
        }

        public Builder setFillWidth(boolean fillWidth) {
            this.fillWidth = fillWidth;
            return this;
        }

        public Builder setHasPositiveButton(boolean hasPositiveButton) {
            this.hasPositiveButton = hasPositiveButton;
            return this;
        }

        public Builder setHasNegativeButton(boolean hasNegativeButton) {
            this.hasNegativeButton = hasNegativeButton;
            return this;
        }

        public Builder setHasNeutralButton(boolean hasNeutralButton) {
            this.hasNeutralButton = hasNeutralButton;
            return this;
        }

        public Builder setCancelOntouchOutside(boolean isCancelOntouchOutside) {
            this.isCancelOntouchOutside = isCancelOntouchOutside;
            return this;
        }

        public Builder setPositiveClickListener(DialogInterface.OnClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder setNegativeClickListener(DialogInterface.OnClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public Builder setNeutralClickListener(DialogInterface.OnClickListener neutralClickListener) {
            this.neutralClickListener = neutralClickListener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setCustomViewRes(int customViewRes) {
            this.customViewRes = customViewRes;
            return this;
        }

        public AlertDialog build(Context context) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppDialogTheme);

            // A null title is passed on as it is.
            builder.setTitle(title);
            if (text != null) {
                builder.setMessage(text);
            }
            if (customView != null) {
                builder.setView(customView);
            }
            // If both a View and a layout id are set, the layout id is set second and replaces the
            // View in the dialog builder.
            if (customViewRes != 0) {
                builder.setView(customViewRes);
            }

            builder.setMessage(text);
            builder.setCancelable(isCancelable);

            // Without a listener, the positive button falls back to a lambda that only dismisses
            // the dialog.
            if (hasPositiveButton) {
                builder.setPositiveButton(positiveText, positiveClickListener != null
                        ? positiveClickListener : (dialog, which) -> dialog.dismiss());
            }
            // Negative and neutral buttons get their listener as given, which may be null.
            if (hasNegativeButton) {
                builder.setNegativeButton(negativeText, negativeClickListener);
            }
            if (hasNeutralButton) {
                builder.setNeutralButton(neutralText, neutralClickListener);
            }

            // create builds the dialog without showing it, so the caller must still call show.
            dialog = builder.create();
            // These are applied to the created dialog instance after create, and the cancel and
            // dismiss listeners may be null.
            dialog.setCanceledOnTouchOutside(isCancelOntouchOutside);
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }
    }
}
