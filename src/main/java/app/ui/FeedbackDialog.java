/*
 * Shows a borderless feedback popup with an animated GIF and a custom title font, plus helpers
 * that hand off to a mail app or a browser. onCreate wires two buttons to ClickDispatcher with
 * action codes 0 and 1. sendFeedback builds a mailto URI with a percent-encoded subject and body,
 * and openWebsite opens a fixed web page.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import app.dialogs.ClickDispatcher;

import com.raltevio.prolightfa.R;

import java.util.Objects;

public final class FeedbackDialog extends Dialog implements View.OnClickListener {
    /**
     * The platform line separator, captured once at construction and placed between lines of the
     * mail body.
     */
    public final String newline;
    public ImageButton closeButton;

    public FeedbackDialog(Activity activity) {
        super(activity);
        this.newline = System.lineSeparator();
    }

    public static void sendFeedback(FeedbackDialog feedbackDialog) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // The address, subject and body are each passed through Uri.encode before being joined.
        // This keeps spaces, slashes and other reserved characters from breaking the query string.
        String string = Uri.encode(feedbackDialog.getContext().getString(R.string.icha_developer_email));
        String encode = Uri.encode("Flashlight Pro Feedback");
        StringBuilder sb = new StringBuilder();
        sb.append("[Flashlight Pro] Feedback (General/Bug/Feature request):");
        String newline = feedbackDialog.newline;
        sb.append(newline);
        sb.append("Device: ");
        sb.append(Build.MODEL);
        sb.append(newline);
        // Yields mailto:address?subject=...&body=...; an ACTION_SENDTO intent with a mailto URI is
        // matched by apps that handle email.
        intent.setData(Uri.parse("mailto:" + string + "?subject=" + encode + "&body=" + Uri.encode(sb.toString())));
        feedbackDialog.getContext().startActivity(Intent.createChooser(intent, feedbackDialog.getContext().getString(R.string.icha_send_feedback)));
    }

    public static void openWebsite(FeedbackDialog feedbackDialog) {
        feedbackDialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example")));
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // call throws.
        requestWindowFeature(1);
        setContentView(R.layout.activity_feedback);
        Window window = getWindow();
        Objects.requireNonNull(window);
        // A transparent background (color 0) lets the layout's own drawing show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.closeButton = findViewById(R.id.close_button);
        // ClickDispatcher receives this dialog and an action code: 0 for the feedback button, 1
        // for the close button.
        findViewById(R.id.fab_feedback).setOnClickListener(new ClickDispatcher(this, 0));
        this.closeButton.setOnClickListener(new ClickDispatcher(this, 1));
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/tuzki1.gif");
        // Background color 0 makes the WebView transparent, so the GIF sits directly on the
        // dialog. An initial scale of 100 renders the GIF at 100 percent.
        webView.setBackgroundColor(0);
        webView.setInitialScale(100);
        ((TextView) findViewById(R.id.popup_title)).setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/yekan.ttf"));
    }
}
