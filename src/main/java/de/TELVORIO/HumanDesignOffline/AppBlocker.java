/*
 * Decides at runtime whether the installed version must be blocked, using a Play Billing in-app
 * product as a remote control channel. performCheck opens a short-lived BillingClient, queries one
 * fixed product ID and passes that product's description text to handleControlJson. That text is
 * read as semicolon-separated fields: a minimum version code, then a force flag. If the installed
 * version is below the minimum or the flag is "1", showBlockingDialog shows a non-cancelable
 * dialog that leads to the store listing. The optional listener is notified when the check ends,
 * except when the activity is already finishing by the time the product details arrive.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.PackageInfoCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

public class AppBlocker {

    private static final String TAG = "AppBlocker";
    /**
     * The product is only queried, never purchased; its description carries the control code.
     */
    private static final String CONTROL_PRODUCT_ID = "app_control_v1";

    /**
     * Lets callers continue once the check has ended, whether or not a block dialog was shown.
     */
    public interface BlockCheckListener {
        void onCheckComplete();
    }

    public static void performCheck(@NonNull final Activity activity, @Nullable final BlockCheckListener listener) {

        // A purchases listener is required to build the client; no purchase is launched in this
        // flow, so updates are ignored.
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
            // Not needed for this flow
        };

        BillingClient billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // If setup fails, no product is queried and the app stays unblocked; the listener
                // is still notified so callers do not wait.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(Collections.singletonList(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(CONTROL_PRODUCT_ID)
                                                    .setProductType(BillingClient.ProductType.INAPP)
                                                    .build()))
                                    .build();

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResultDetails, productDetailsList) -> {
                        // The result can arrive after the user has left; a finishing activity
                        // cannot host the dialog, so the connection is closed and the listener is
                        // skipped.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            billingClient.endConnection();
                            return;
                        }

                        // Only the first returned product's description is used; a non-OK result
                        // or an empty list leaves the app unblocked.
                        if (billingResultDetails.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null && !productDetailsList.getProductDetailsList().isEmpty()) {
                            String payload = productDetailsList.getProductDetailsList().get(0).getDescription();
                            handleControlJson(activity, payload);
                        }

                        if (listener != null) {
                            listener.onCheckComplete();
                        }
                        // Closes the one-shot client after the listener has been told the check is
                        // done.
                        billingClient.endConnection();
                    });
                } else {
                    if (listener != null) {
                        listener.onCheckComplete();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped billing service counts as a finished check, so callers are not left
                // waiting.
                if (listener != null) {
                    listener.onCheckComplete();
                }
            }
        });
    }

    private static void handleControlJson(@NonNull final Activity activity, String compactControlCode) {
        // An empty or blank description means there is no control instruction, and nothing
        // happens.
        if (compactControlCode == null || compactControlCode.trim().isEmpty()) {
            return;
        }

        try {
            // With limit -1, "500;" splits into ["500", ""], so the second field is present
            // (empty) instead of being dropped.
            String[] parts = compactControlCode.split(";", -1); // -1 to keep trailing empty strings

            // Part 1: Minimum Version
            long minVersion = 1;
            if (parts.length > 0 && !parts[0].trim().isEmpty()) {
                // Non-numeric text such as "abc" throws NumberFormatException, which the catch
                // below logs without blocking.
                minVersion = Long.parseLong(parts[0].trim());
            }

            // Part 2: Force Update Flag
            boolean forceUpdate = parts.length > 1 && "1".equals(parts[1].trim());

            // Reads the installed version code as a long to compare with minVersion; for example,
            // minVersion 42 blocks versions 41 and lower.
            long currentVersion = PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));

            if (currentVersion < minVersion || forceUpdate) {
                showBlockingDialog(activity, activity.getString(R.string.update_erforderlich), activity.getString(R.string.bitte_aktualisiere_die_app_auf_die_neueste_version_um_fortzufahren));
            }
        } catch (Exception e) {
            // Any parse or package-lookup failure is logged with the raw code and otherwise
            // ignored, so malformed control text never blocks the app.
            Log.e(TAG, "Fehler beim Auswerten des Fernsteuerungs-Codes: '" + compactControlCode + "'", e);
        }
    }

    private static void showBlockingDialog(@NonNull final Activity activity, String title, String message) {
        // A dialog cannot be shown on a finishing or destroyed activity, so the state is checked
        // again before posting.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Billing callbacks are not guaranteed to run on the UI thread, and the dialog must be
        // built there.
        activity.runOnUiThread(() -> {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.aktualisieren, (dialog, which) -> {
                        dialog.dismiss();
                        Context context = ((AlertDialog) dialog).getContext();
                        try {
                            // The market: scheme opens the store app; if no app handles it,
                            // ActivityNotFoundException sends the user to the web listing instead.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    })
                    .show();
        });
    }
}
