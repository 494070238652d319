/*
 * Lists Google Play products for sale and finishes the purchases the user makes. onCreate builds
 * the billing client and its purchases-updated listener, then starts a background restore through
 * PurchasesHelper. It also observes the view model's highest purchase, and a non-empty package
 * version triggers a new connection. When setup succeeds, getProductDetails picks which product
 * IDs to offer for that package, queries one-time and subscription details separately, and
 * setItemView fills the item rows with titles, prices and click handlers that call
 * LaunchPurchaseFlow. Package purchases are acknowledged and PDF purchases are consumed, which
 * adds credits to the "settings" preferences. The string test gathers a text trace of these steps
 * from both UI and billing callbacks.
 */
package de.TELVORIO.HumanDesignOffline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

@SuppressLint("SetTextI18n")
public class PurchasesActivity extends AppCompatActivity {
    private final boolean restored = false;
    BillingClient billingClient;
    Menu menu;
    /**
     * Resource IDs of the six item text views in row order; setItemView looks rows up by position
     * in this array.
     */
    int[] textviews;
    ScrollView scrollView;
    Button item1, item2, item3, item4, item5, item6, testButton;
    TextView tv1, tv2, tv3, tv4, tv5, tv6;
    ChartViewModel chartViewModel;
    /**
     * Trace of billing steps, appended to by nearly every method and callback in this class.
     */
    String test;
    /**
     * Kept so billing callbacks can post UI work with runOnUiThread.
     */
    private Activity activity;


    /**
     * Resource IDs of the six item buttons, parallel to textviews, so index k in both arrays
     * refers to the same row.
     */
    private int[] items;
    /**
     * Shared by the disconnect path and the failed-setup path, so their retry limits count
     * failures from both together since the activity was created.
     */
    int connectionTimeoutCount = 0;
    /**
     * Highest owned package as delivered by the view model observer; getProductDetails branches on
     * it, and "free" skips the purchase query after setup.
     */
    String packageVersion;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        // Kept so Settings.changeMenuColors can recolour the inflated items.
        this.menu = menu;
        Settings.changeMenuColors(this.getApplicationContext(), this.menu);

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ZoomHelper gets the touch first; only when it does not consume the event does normal
        // dispatch run.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev,this) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects on every resume, so product rows are queried again when the user returns to
        // this screen.
        connectToGooglePlayBilling();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.close) {
            // Close goes back to OptionScreen, while goBack below only finishes this activity.
            navigateUpTo(new Intent(this.getBaseContext(), OptionScreen.class));
            return true;
        }
        if (id == R.id.goBack) {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the billing flow for one product. The "one_month" subscription needs an offer token,
     * so the token of its first subscription offer is used, while one-time products are passed
     * without a token. The outcome arrives in purchasesUpdatedListener, not here.
     */
    void LaunchPurchaseFlow(ProductDetails productDetails) {

        test += "\n launchPurchase flow";
        ArrayList<BillingFlowParams.ProductDetailsParams> ProductDetailsParamsList = new ArrayList<>();
        if (productDetails.getProductId().equals("one_month")) {
            ProductDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails).setOfferToken(Objects.requireNonNull(productDetails.getSubscriptionOfferDetails()).get(0).getOfferToken())
                            .build()
            );
        } else {
            ProductDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build());
        }

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ProductDetailsParamsList)
                .build();

        billingClient.launchBillingFlow(this, billingFlowParams);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        test = "\n start";
        activity = this;
        // Window features must be requested before setContentView, which is why this and the
        // fullscreen flags come first.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_purchases);


        Toolbar mToolbar = findViewById(R.id.toolbarPurchases);

        //make toolbarTitleColor in Settings Option dark or white
        Settings.changeToolbarTitleColor(this.getApplicationContext(),mToolbar);

        setSupportActionBar(mToolbar);
        // Scoped to this activity, so the same view model instance survives configuration changes.
        chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);

        /***Query For Purchases**/

        PurchasesHelper purchasesHelper = new PurchasesHelper();
        // The restore runs off the main thread; its result reaches this screen through the
        // LiveData observed below.
        new Thread(() -> purchasesHelper.restoreMyPurchases(this, chartViewModel)).start();
        if (chartViewModel.getHighestPurchase() != null) {
            chartViewModel.getHighestPurchase().observe(this, packageVersion -> {
                chartViewModel.setMyPurchases(this, packageVersion);
                // An empty string means the package is not yet known; only a real value is stored
                // and used to reconnect, so the offered products match what the user owns.
                if (!packageVersion.equals("")) {
                    this.packageVersion = packageVersion;
                    connectToGooglePlayBilling(); // connect again once the package version is known
                }
            });
        }

        item1 = findViewById(R.id.item1Btn);
        item2 = findViewById(R.id.item2Btn);
        item3 = findViewById(R.id.item3Btn);
        item4 = findViewById(R.id.item4Btn);
        item5 = findViewById(R.id.item5Btn);
        item6 = findViewById(R.id.item6Btn);

        tv1 = findViewById(R.id.item1TV);
        tv2 = findViewById(R.id.item2TV);
        tv3 = findViewById(R.id.item3TV);
        tv4 = findViewById(R.id.item4TV);
        tv5 = findViewById(R.id.item5TV);
        tv6 = findViewById(R.id.item6TV);

        // The first row shows this connection hint until results arrive, and it also shows billing
        // debug messages on failure.
        tv1.setText(R.string.check_your_internet_connection_to_connect_to_google_play_store);

        textviews = new int[]{R.id.item1TV, R.id.item2TV, R.id.item3TV, R.id.item4TV, R.id.item5TV, R.id.item6TV,};
        items = new int[]{R.id.item1Btn, R.id.item2Btn, R.id.item3Btn, R.id.item4Btn, R.id.item5Btn, R.id.item6Btn};
        scrollView = findViewById(R.id.scrollViewPurchases);

        testButton = findViewById(R.id.testButton);
        testButton.setText(R.string.restore_previous_purchases);

        ArrayList<TextView> textviews = new ArrayList<>();
        textviews.add(tv1);
        textviews.add(tv2);
        textviews.add(tv3);
        textviews.add(tv4);
        textviews.add(tv5);
        textviews.add(tv6);

        ArrayList<Button> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);


        /***Billing**/

        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
            // A successful flow reports the new purchases, and each one is acknowledged or
            // consumed in handlePurchase.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    test += "\n" + purchase.getOrderId() + "BillingClient OK";
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {
                // Already-owned items go through the same handling, so a purchase that was never
                // acknowledged or consumed can still be finished.
                test += "\nitem owned already";
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else {
                // Any other result, such as a cancelled or failed flow, re-queries owned purchases
                // and calls consumePurchase with no purchase, so the token constant there is used.
                test += "\nBillingClient not okay";
                queryPurchases();
                consumePurchase(null);
            }
        };

        // Pending purchases are enabled for one-time products, and the listener receives the
        // results of every launchBillingFlow call.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(purchasesUpdatedListener).build();
        testButton.setOnClickListener(view -> {
            queryPurchases();
            // The toast appears at once, before the asynchronous query has returned.
            Toast.makeText(this, "All Purchases have been restored", Toast.LENGTH_LONG).show();
        });


    }/*OnCreate End*/


    private void queryPurchases() {
        test += "\n Query\n";

        QueryPurchasesParams queryPurchasesParams = null;

        // Only one-time (INAPP) products are queried here, so the "one_month" subscription is not
        // part of this result.
        queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();


        billingClient.queryPurchasesAsync(queryPurchasesParams,
                (responseCode, purchasesList) -> {
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        test += "\nthere are " + purchasesList.size() + " purchases in query";
                        // Ranks owned packages premium > professional > apprentice > starter >
                        // coffee > free. Each check only assigns a lower package when no higher
                        // one is already set. For example, professional_pack followed by
                        // starter_pack stays "professional_pack", and starter_pack followed by
                        // professional_pack also ends at "professional_pack".
                        String maxPackage = "free";
                        for (int i = 0; i < purchasesList.size(); i++) {
                            test = test + "\n" + purchasesList.get(i).getOrderId();
                            List<String> products = purchasesList.get(i).getProducts();
                            for (String packageName : products) {
                                // Pending or unspecified purchases never raise the rank; only
                                // completed payments count.
                                if (purchasesList.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) { //makes sure that this happens only if payment was successful
                                    if (packageName.equals("premium_pack") || packageName.equals("upgrade_to_premium"))
                                        maxPackage = "premium_pack";
                                    if ((packageName.equals("professional_pack") || packageName.equals("upgrade_to_professional")) && !maxPackage.equals("premium_pack"))
                                        maxPackage = "professional_pack";
                                    if ((packageName.equals("apprentice_pack") || packageName.equals("upgrade_to_apprentice")) && !maxPackage.equals("premium_pack") && !maxPackage.equals("professional_pack"))
                                        maxPackage = "apprentice_pack";
                                    if (packageName.equals("starter_pack") && !maxPackage.equals("premium_pack") && !maxPackage.equals("professional_pack") && !maxPackage.equals("apprentice_pack"))
                                        maxPackage = "starter_pack";
                                    if (packageName.equals("coffee") && !maxPackage.equals("premium_pack") && !maxPackage.equals("professional_pack") && !maxPackage.equals("apprentice_pack") && !maxPackage.equals("starter_pack"))
                                        maxPackage = "coffee";
                                }
                            }
                        }

                    } else {
                        tv1.setText(responseCode.getDebugMessage());
                    }
                });
    }

    /**
     * Finishes one purchase. productId ends up as the last product listed in the purchase, and
     * isPdf is true if any of its products is single_pdf or five_pdf.
     */
    void handlePurchase(Purchase purchase) {

        test += "\n" + purchase.getPurchaseTime() + "\n";
        String productId = "";
        boolean isPdf = false;
        for (String product : purchase.getProducts()) {

            productId = product;
            if (product.equals("single_pdf") || product.equals("five_pdf"))
                isPdf = true;
        }


        boolean finalIsPdf = isPdf;

        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {
            test += "\nAcknowledgePurchaseRespond:";
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                test += "\nAcknowledged\n";
            } else {
                test += "\nNot Acknowledged in Response\n";
            }
        };

        // pdf purchases are consumed, all other purchases are acknowledged
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Non-PDF purchases are acknowledged once, and the view model is updated right away
            // without waiting for the acknowledgement result. Purchases that are already
            // acknowledged need no further step.
            if (!purchase.isAcknowledged() && !finalIsPdf) {
                test += "\nnot Acknowledged";
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                chartViewModel.setMyPurchases(this, productId);
                test += "\nsendAcknowledgement";

            } else if (finalIsPdf) {
                // PDFs are consumed instead, so they can be bought again; the credits are added in
                // the consume listener.
                consumePurchase(purchase);

            }
        }

    }

    private void consumePurchase(Purchase purchase) {

        String purchaseToken = "ikfneigdegdaecfdofhjgdgl.AO-J1OzHaR4znf-0KV9eHOkRH6cmcvFWCmRM0SwR_ElNaXVmmf1wqG_wGCZyEG9WTqtlxPp1iEmUG5Cgk9-lYqtVJGueLv-ikvtVlHm8EHcIVpE-ebhLdS4";
        // When a purchase is given, its token replaces the default token above.
        if (purchase != null)
            purchaseToken = purchase.getPurchaseToken();

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SharedPreferences prefs = PurchasesActivity.this.getSharedPreferences("settings", MODE_PRIVATE);
                    // The credit counter starts at 0 if absent, and the first product of the
                    // purchase decides the increment: five_pdf adds 5 and anything else adds 1.
                    // For example, 2 stored plus five_pdf gives 7.
                    int number=prefs.getInt("pdf",0);
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    if (purchase.getProducts().get(0).equals("five_pdf")){
                        number+=5;
                    } else {
                        number+=1;
                    }
                    prefsEditor.putInt("pdf",number);
                    // apply() writes in the background, so the toast below does not wait for the
                    // disk write.
                    prefsEditor.apply();
                    int finalNumber = number;
                    // The toast with the new total is posted to the UI thread through the saved
                    // activity.
                    activity.runOnUiThread(() -> Toast.makeText(PurchasesActivity.this, getString(R.string.pdf_toast,finalNumber), Toast.LENGTH_LONG).show());

                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);

    }


    /**
     * Opens the billing connection and retries on failure. Because onResume and the package
     * observer can both call this, several connection attempts may start.
     */
    private void connectToGooglePlayBilling() {

        test += "\n start connectToGooglePlayBilling";

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Disconnects retry until the shared counter reaches 3: with no earlier failures,
                // the first two disconnects reconnect and the third stops.
                connectionTimeoutCount += 1;
                test += "\n connection timout" + connectionTimeoutCount;
                if (connectionTimeoutCount >= 3) {
                    test += "\n Probably No Internet";
                } else connectToGooglePlayBilling();

            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) { //The BillingClient is ready. You can query purchases here.
                    getProductDetails();
                    test += "\n BillingSetup ok";
                    // For the free version there is nothing to restore, so the purchase query is
                    // skipped.
                    if (!packageVersion.equals("free"))
                        queryPurchases();

                } else {
                    connectionTimeoutCount += 1;
                    // A failed setup retries while the counter is at most 3; with no earlier
                    // failures, the fourth failed setup stops retrying and shows the debug message
                    // in the first row.
                    if (connectionTimeoutCount <= 3) {
                        test += "\nconnection timeout" + connectionTimeoutCount;
                        connectToGooglePlayBilling();
                    } else
                        tv1.setText(billingResult.getDebugMessage());
                }
            }
        });

    }

    /**
     * Chooses the offers from the owned package: only higher tiers plus both PDF packs, with the
     * subscription queried separately. For example, apprentice_pack offers
     * upgrade_to_professional, premium_pack, single_pdf and five_pdf. Premium owners get no
     * offers, only a thank-you.
     */
    private void getProductDetails() {

        test += "\ngetProductDetails";

        if (!packageVersion.equals("premium_pack")) {
            List<String> productIds = new ArrayList<>();
            if (packageVersion.equals("free")) {
                productIds.add("premium_pack");
                productIds.add("single_pdf");
                productIds.add("five_pdf");
            }
            if (packageVersion.equals("coffee")) {
                productIds.add("premium_pack");
                productIds.add("single_pdf");
                productIds.add("five_pdf");
            }
            if (packageVersion.equals("starter_pack")) {
                productIds.add("upgrade_to_apprentice");
                productIds.add("premium_pack");
                productIds.add("single_pdf");
                productIds.add("five_pdf");
            }
            if (packageVersion.equals("apprentice_pack")) {
                productIds.add("upgrade_to_professional");
                productIds.add("premium_pack");
                productIds.add("single_pdf");
                productIds.add("five_pdf");
            }
            if (packageVersion.equals("professional_pack")) {
                productIds.add("upgrade_to_premium");
                productIds.add("single_pdf");
                productIds.add("five_pdf");
            }

            if (packageVersion.equals("one_month")) {
                productIds.add("premium_pack");
                productIds.add("single_pdf");
                productIds.add("five_pdf");
            }

            ArrayList<QueryProductDetailsParams.Product> productArrayList = new ArrayList<>();
            for (String productId : productIds) {
                productArrayList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build());
            }
            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productArrayList).build();
            // One-time products and the subscription need separate queries because each query
            // carries a single product type; each result fills the rows on its own.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, queryProductDetailsResult) -> {
                test += "\n queryProductDetailsAsync";
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    test += "\n BillingResponseCode Sku ok";
                    List<ProductDetails> list = sortList(queryProductDetailsResult.getProductDetailsList());
                    if (list.size() != 0) {
                        test += "\n list != 0";
                        setItemView(list);
                    }
                }
            });
            // The same list is refilled with the single "one_month" subscription product for the
            // second query.
            productArrayList.clear();
            productArrayList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("one_month").setProductType(BillingClient.ProductType.SUBS).build());

            QueryProductDetailsParams queryProductDetailsParams1 = QueryProductDetailsParams.newBuilder().setProductList(productArrayList).build();
            billingClient.queryProductDetailsAsync(queryProductDetailsParams1, (billingResult, queryProductDetailsResult) -> {
                test += "\n queryProductDetailsAsync";
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    test += "\n BillingResponseCode Sku ok";

                    List<ProductDetails> list = sortList(queryProductDetailsResult.getProductDetailsList());
                    if (list.size() != 0) {
                        test += "\n list != 0";
                        setItemView(list);
                    }
                }
            });


        } else {
            // Hides the first five rows, and the restore button becomes a thank-you button that
            // closes the screen.
            tv1.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.INVISIBLE);
            tv3.setVisibility(View.INVISIBLE);
            tv4.setVisibility(View.INVISIBLE);
            tv5.setVisibility(View.INVISIBLE);
            item1.setVisibility(View.INVISIBLE);
            item2.setVisibility(View.INVISIBLE);
            item3.setVisibility(View.INVISIBLE);
            item4.setVisibility(View.INVISIBLE);
            item5.setVisibility(View.INVISIBLE);

            runOnUiThread(() -> {
                testButton.setText(R.string.thank_you_for_buying_premium);
                testButton.setOnClickListener(v -> finish());
            });
        }

    }


    /**
     * Orders products by their one-time price in micros, so 1990000 comes before 4990000. The sort
     * is posted to the UI thread and the same list object is returned.
     */
    private List<ProductDetails> sortList(@NonNull List<ProductDetails> list) {
        //order any purchases by ascending price
        runOnUiThread(() -> list.sort(Comparator.comparing(productDetails -> (double) Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails()).getPriceAmountMicros())));
        return list;
    }


    @SuppressLint("SetTextI18n")
    private void setItemView(List<ProductDetails> skuWithProductDetails) {
        test += "\nBefore runUiThread";
        try {
            activity.runOnUiThread(() -> {

                for (int i = 0; i < skuWithProductDetails.size(); i++) {

                    test += "\nrunOnUIThread";

                    TextView textView = findViewById(textviews[i + 1]);
                    Button itemButton = findViewById(items[i + 1]);
                    // Keeps the title up to its first closing parenthesis, which the next lines
                    // add back; for example "Name (Store) extra" becomes "NAME (STORE)".
                    String[] splitString = skuWithProductDetails.get(i).getTitle().split("\\)"); // title up to the closing parenthesis
                    textView.setVisibility(View.VISIBLE);
                    test += "\n made visible";
                    itemButton.setVisibility(View.VISIBLE);

                    String textViewString = splitString[0].toUpperCase() + ")\nYOU ONLY PAY ONCE!!!" + skuWithProductDetails.get(i).getDescription();
                    // PDF packs drop the pay-once line and show only the title and description.
                    if (skuWithProductDetails.get(i).getProductId().equals("single_pdf") || skuWithProductDetails.get(i).getProductId().equals("five_pdf")) {
                        textViewString = splitString[0].toUpperCase() + ")\n" + skuWithProductDetails.get(i).getDescription();
                    }

                    if (!skuWithProductDetails.get(i).getProductId().equals("one_month")) {
                        itemButton.setText(Objects.requireNonNull(skuWithProductDetails.get(i).getOneTimePurchaseOfferDetails()).getFormattedPrice());
                    } else {
                        // The subscription title is cut before its opening parenthesis instead, so
                        // "Name (Store)" becomes "NAME ".
                        textViewString = splitString[0].toUpperCase().split("\\(")[0] + "\n" + skuWithProductDetails.get(i).getDescription();

                        textView = findViewById(textviews[i]);
                        itemButton = findViewById(items[i]);

                        textView.setVisibility(View.VISIBLE);
                        itemButton.setVisibility(View.VISIBLE);

                        itemButton.setText(Objects.requireNonNull(skuWithProductDetails.get(i).getSubscriptionOfferDetails()).get(i).getPricingPhases().getPricingPhaseList().get(i).getFormattedPrice());
                    }

                    textView.setText(textViewString);

                    int finalI = i;
                    // finalI is needed because the lambda can only capture an effectively final
                    // index.
                    itemButton.setOnClickListener(v -> LaunchPurchaseFlow(skuWithProductDetails.get(finalI)));

                    test += "\nTextview " + i + "1 abgeschlossen";
                }
            });
        } catch (Exception e) {

            // The runnable runs later on the UI thread, so this catch covers only the call that
            // posts it.
            test += e.getMessage();
            test += Objects.requireNonNull(e.getCause()).getMessage();

        }


    }


}
