package app.dialogs;

import app.ui.ScreenController;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener
{
    public final ScreenController target;

    public final int kind;


    public ClickDispatcher(ScreenController controller, int kind) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 triggers the primary action; every other kind triggers the secondary action.
        switch (this.kind) {
            case 0: {
                ScreenController.onPrimaryClick(target);
                return;
            }
            default: {
                ScreenController.onSecondaryClick(target);
                return;
            }
        }
    }
}
