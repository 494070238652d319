/*
 * Manages one-time and subscription purchases through the Play Billing library and mirrors the
 * results into ChartViewModel and the "settings" preferences. restoreMyPurchases builds the shared
 * billingClient with a purchase listener and then connects. Once setup succeeds, queryPurchases,
 * getGoogleMessage and updateApp run against the connected client. Two product IDs, "message" and
 * "update", are read only for their descriptions: one is stored as a preference string, and the
 * other is compared with the installed version code to set the blockApp flag. queryPurchases folds
 * the owned products into highest_purchase, a field that both of its asynchronous callbacks write.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "ResultOfMethodCallIgnored", "FieldMayBeFinal"})

public class PurchasesHelper {
    //Hier werden Google Plays InApp Purchases verwaltet
    String highest_purchase = "free"; //Bezahlvarianten: free, single_pdf, five_pdf, starter_pack, apprentice_pack, professional_pack
    // Null until restoreMyPurchases builds it. getGoogleMessage and updateApp skip their queries
    // while it is null, but connectToGooglePlayBilling, handlePurchase and queryPurchases use it
    // without a check.
    BillingClient billingClient;

    String test;
    // Counts dropped connections and failed setups across retries; it is not reset anywhere in
    // this class.
    int connectionTimeoutCount;


    // Queries the single in-app product "message" and, on an OK response with at least one result,
    // passes its details to createDialogWithMessage; an empty list or a non-OK code does nothing.
    public void getGoogleMessage(Activity activity){

        //Get and save message to show in activity
        List<String> skuList = new ArrayList<> ();
        skuList.add("message");


        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for(String skuid:skuList){
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuid)
                    .setProductType(BillingClient.SkuType.INAPP)
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // Called both straight after the client is built in restoreMyPurchases and again from
        // onBillingSetupFinished, so this query can run twice.
        if(billingClient!=null) {
            billingClient.queryProductDetailsAsync(
                    params,
                    (billingResult, queryProductDetailsResult) -> {
                        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                        // check billingResult
                        // process the productDetailsList
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && !productDetailsList.isEmpty()) {
                            createDialogWithMessage(activity, productDetailsList);
                        }
                    }
            );
        }

    }

    // Compares the installed version code with the integer in the description of the "update"
    // product. A match sets the view model's block state and stores blockApp true, and anything
    // else stores false. Example: versionCode 42 with description "42" blocks the app, while "43"
    // clears the flag. A description that is not a plain integer makes Integer.parseInt throw
    // NumberFormatException inside the callback.
    private void updateApp(Activity activity, ChartViewModel chartViewModel){

        PackageManager manager = activity.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package is expected to succeed, so the checked exception
            // is rethrown unchecked.
            throw new RuntimeException(e);
        }
        int appVersion = info.versionCode;

        List<String> skuList = new ArrayList<> ();
        skuList.add("update");

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for(String skuid:skuList){
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuid)
                    .setProductType(BillingClient.SkuType.INAPP)
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if(billingClient!=null) {
            billingClient.queryProductDetailsAsync(
                    params,
                    (billingResult, queryProductDetailsResult) -> {
                        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                        // check billingResult
                        // process the productDetailsList
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && !productDetailsList.isEmpty()) {
                            SharedPreferences sharedPref = activity.getSharedPreferences(
                                    "settings", Context.MODE_PRIVATE);
                            // Set app to block Mode in ViewModel and Save to preferences
                            SharedPreferences.Editor editor = sharedPref.edit();
                            if(appVersion == Integer.parseInt(productDetailsList.get(0).getDescription())){
                                chartViewModel.blockApp(true);
                                editor.putBoolean("blockApp", true);
                                editor.apply();
                            }else{
                                // Only the stored flag is cleared here; the view model's block
                                // state is left as it is.
                                editor.putBoolean("blockApp", false);
                                editor.apply();
                            }
                        }
                    }
            );
        }
    }

    // Stores the first product's description under googleMessage in the settings preferences; no
    // dialog is built. It writes only when the text differs from the stored one, and a missing
    // entry counts as an empty string.
    private void createDialogWithMessage(Activity activity, List<ProductDetails> productDetails){

        String message = productDetails.get(0).getDescription();

        SharedPreferences sharedPref = activity.getSharedPreferences(
                "settings", Context.MODE_PRIVATE);

        if(!sharedPref.getString("googleMessage", "").equals(message)){

            sharedPref.edit().putString("googleMessage", message).apply();

        }
    }

    // Replaces billingClient with a new client whose listener handles purchase updates, then
    // starts the connection. getGoogleMessage and updateApp are also called immediately, before
    // the asynchronous connection has reported setup.
    public void restoreMyPurchases(Activity activity, ChartViewModel chartViewModel) {

        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener((billingResult, list) -> {
                    // On OK, only the first product ID of each purchase is tested against
                    // single_pdf and five_pdf. Every other purchase goes to handlePurchase.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                            list != null) {

                        for (Purchase purchase:list) {
                            if(!purchase.getProducts().get(0).equals("single_pdf") && !purchase.getProducts().get(0).equals("five_pdf")){ //Das sind jetzt Consumables
                                handlePurchase(activity, purchase, chartViewModel);
                            }
                        }
                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED &&
                            list != null) {
                        // With ITEM_ALREADY_OWNED, every purchase in the list goes to
                        // handlePurchase, including single_pdf and five_pdf.
                        test = test + ("\nitem owned already");
                        for (Purchase purchase : list) {
                            handlePurchase(activity, purchase, chartViewModel);
                        }
                    } else {

                       // Other responses only append a note to the test string; nothing is retried
                       // or shown to the user.
                       test = test + "\nBillingClient not okay";
                    }
                })
                .build();

        connectToGooglePlayBilling(activity, chartViewModel);
        getGoogleMessage(activity);
        updateApp(activity, chartViewModel);

    }

    private void connectToGooglePlayBilling(Activity activity, ChartViewModel chartViewModel) {
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingServiceDisconnected() {
                connectionTimeoutCount++;

                // A disconnect retries while the count is below 3: the first and second
                // disconnects reconnect, and the third stops.
                if(connectionTimeoutCount < 3){
                    connectToGooglePlayBilling(activity, chartViewModel);
                }
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // Purchases are queried only here, where the client has reported a successful
                    // setup.
                    queryPurchases(chartViewModel);
                    getGoogleMessage(activity);
                    updateApp(activity, chartViewModel);

                } else {
                    connectionTimeoutCount++;
                    // Failed setups use <= 3 against the same counter. With only failed setups,
                    // counts 1, 2 and 3 reconnect and the fourth failure stops.
                    if(connectionTimeoutCount <= 3){
                        connectToGooglePlayBilling(activity, chartViewModel);

                    }
                }
            }
        });
    }

    // Acknowledges a purchase that is PURCHASED and not yet acknowledged, then records its product
    // ID in the view model. Pending or already acknowledged purchases change nothing. Example:
    // products [a, b] leave productId as b.
    void handlePurchase(Activity activity, Purchase purchase, ChartViewModel chartViewModel) {

        // The last product of the purchase is the one stored
        String productId = "free";
        for (String item: purchase.getProducts()){
            productId = item;
        }

        // The acknowledgement result is not inspected.
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {

        };

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                // Runs right after the acknowledgement is requested, without waiting for its
                // result.
                chartViewModel.setMyPurchases(activity, productId);
            }
        }
    }

    // Issues two independent asynchronous queries, in-app products and then subscriptions. Both
    // write highest_purchase and post it to the view model.
    private void queryPurchases(ChartViewModel chartViewModel) {

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, list) -> {
                    // Ranks in-app IDs as premium_pack, professional_pack, apprentice_pack,
                    // starter_pack, coffee, with each upgrade_to_ ID counted as its pack. A lower
                    // name applies only while no higher one is held. Example: coffee, then
                    // apprentice_pack, then starter_pack gives coffee, then apprentice_pack, which
                    // starter_pack leaves unchanged.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ) {
                        for (int i = 0; i < list.size(); i++) {
                            for (String name: list.get(i).getProducts()
                                 ) {
                                if (list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    // Keep only the highest purchased tier
                                    if(name.equals("premium_pack") || name.equals("upgrade_to_premium")){
                                        highest_purchase = "premium_pack";
                                    }if((name.equals("professional_pack") || name.equals("upgrade_to_professional")) && !highest_purchase.equals("premium_pack")){
                                        highest_purchase = "professional_pack";
                                    }
                                    if((name.equals("apprentice_pack") || name.equals("upgrade_to_apprentice")) && !highest_purchase.equals("premium_pack") && !highest_purchase.equals("professional_pack")){
                                        highest_purchase = "apprentice_pack";
                                    }
                                    if(name.equals("starter_pack") && !highest_purchase.equals("premium_pack") && !highest_purchase.equals("professional_pack") && !highest_purchase.equals("apprentice_pack")){
                                        highest_purchase = "starter_pack";
                                    }
                                    if(name.equals("coffee") && !highest_purchase.equals("premium_pack") && !highest_purchase.equals("professional_pack") && !highest_purchase.equals("apprentice_pack") && !highest_purchase.equals("starter_pack")){
                                        highest_purchase = "coffee";
                                    }
                                }
                            }
                        }

                        // While nothing was found, posting is skipped and the view model keeps its
                        // previous value.
                        if(!highest_purchase.equals("free")){
                            chartViewModel.getHighestPurchase().postValue(highest_purchase);
                        }


                    }
                });

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, list) -> {
                    // A purchased one_month subscription overwrites highest_purchase regardless of
                    // the in-app tier. This callback posts the value even when it is still "free".
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK ) {
                        for (int i = 0; i < list.size(); i++) {
                            for (String name: list.get(i).getProducts()
                            ) {
                                if (list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    if(name.equals("one_month")){
                                        highest_purchase = "one_month";
                                    }
                                }
                            }
                        }
                        chartViewModel.getHighestPurchase().postValue(highest_purchase);
                    }
                });

    }
}
