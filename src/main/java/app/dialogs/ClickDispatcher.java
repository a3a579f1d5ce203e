/*
 * Routes a click to the feedback dialog it holds: kind 0 sends feedback through
 * FeedbackDialog.sendFeedback, and any other kind just dismisses the dialog.
 */
package app.dialogs;

import app.ui.FeedbackDialog;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener
{
    public final FeedbackDialog target;

    public final int kind;


    public ClickDispatcher(FeedbackDialog controller, int kind) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FeedbackDialog.sendFeedback(target);
                return;
            }
            default: {
                target.dismiss();
                return;
            }
        }
    }
}
