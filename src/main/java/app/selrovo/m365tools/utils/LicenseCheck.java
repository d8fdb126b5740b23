package app.selrovo.m365tools.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.selrovo.m365tools.R;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

public class LicenseCheck extends Activity {
    private static final byte[] SALT = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private LicenseCheckerCallback callback;
    private LicenseChecker checker;
    /**
     * Base64 public key that LicenseChecker uses to verify server responses.
     */
    private final String publicKey = "YOUR_BASE64_PUBLIC_KEY";
    private Handler handler;
    private Button checkButton;
    private TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_licensecheck_main);

        statusText = (TextView) findViewById(R.id.status_text);
        checkButton = (Button) findViewById(R.id.check_license_button);
        checkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                doCheck();
            }
        });

        // Created on the UI thread, so Runnables posted to it from the callback run there.
        handler = new Handler();

        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Library calls this when it's done.
        callback = new LicenseResultCallback();

        // Construct the LicenseChecker with a policy.
        checker = new LicenseChecker(this,
                new ServerManagedPolicy(this,
                        new AESObfuscator(SALT, getPackageName(), deviceId)),
                publicKey);

        doCheck();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog id 1, sent by showResult for a retry result, gives the retry text and button; any
        // other id gives the buy text and a button that opens the app's store page.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setTitle(R.string.unlicensed_dialog_title)
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.buy_button, new DialogInterface.OnClickListener() {
                    boolean mRetry = bRetry;

                    public void onClick(DialogInterface dialog, int which) {
                        if (mRetry) {
                            doCheck();
                        } else {
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + getPackageName()));
                            startActivity(marketIntent);
                        }
                    }
                })
                .setNegativeButton(R.string.quit_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create();
    }

    /**
     * The button stays disabled until showStatus or showResult runs, so the button cannot start a
     * second check while one is pending.
     */
    private void doCheck() {
        checkButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(R.string.checking_license);
        checker.checkAccess(callback);
    }

    /**
     * Posted through the handler because the library can call the callback off the UI thread; this
     * ends the progress display and re-enables the button.
     */
    private void showStatus(final String status) {
        handler.post(new Runnable() {
            public void run() {
                statusText.setText(status);
                setProgressBarIndeterminateVisibility(false);
                checkButton.setEnabled(true);
            }
        });
    }

    /**
     * showDialog(1) reaches onCreateDialog as the retry dialog, showDialog(0) as the buy dialog.
     */
    private void showResult(final boolean bRetry) {
        handler.post(new Runnable() {
            public void run() {
                setProgressBarIndeterminateVisibility(false);
                showDialog(bRetry ? 1 : 0);
                checkButton.setEnabled(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the checker release its connection to the licensing service.
        checker.onDestroy();
    }

    public final class LicenseResultCallback implements LicenseCheckerCallback {
        public void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            showStatus(getString(R.string.allow));
        }

        /**
         * A denial both sets the status text and opens the dialog; a reason of Policy.RETRY
         * selects the retry dialog.
         */
        public void dontAllow(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            showStatus(getString(R.string.dont_allow));
            showResult(reason == Policy.RETRY);
        }

        public void applicationError(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // The numeric reason is formatted into the application_error string and shown as
            // status, with no dialog.
            String result = String.format(getString(R.string.application_error), reason);
            showStatus(result);
        }
    }
}
