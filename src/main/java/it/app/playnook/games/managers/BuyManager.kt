/*
 * Wraps Google Play Billing for buying episodes as one-time in-app products. initPurchase must run
 * first: after setup it loads product details, then replays purchase history to mark owned
 * episodes in the app's stored data. buyEpisode only launches a flow for a product already loaded,
 * and the shared listener acknowledges new purchases and reports the outcome once to the callback
 * that buyEpisode saved.
 */
package it.app.playnook.games.managers

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.acknowledgePurchase
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.utils.PlayNookApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyManager(val context : PlayNookApplication) {
    /**
     * One-shot result callback for the purchase in progress; each path that invokes it clears it,
     * so a later billing update cannot reach an old caller.
     */
    var delegate : ((Boolean) -> Unit)? = null
    /**
     * Empty until the details query returns; until then buyEpisode does nothing and
     * getPriceForEpisode returns its label.
     */
    private var products: ArrayList<ProductDetails> = ArrayList<ProductDetails>()
    lateinit var billingClient: BillingClient

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (purchases != null) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    this.ackPurchase(purchase)
                }
            }
        } else {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Already owned counts as a successful purchase. The listener runs on the main
                // thread, so the buy callback may start a screen or show a message from here.
                delegate?.invoke(true)
                delegate = null
            } else {
                // Any other response without purchases reports failure.
                delegate?.invoke(false)
                delegate = null
            }

        }
    }

    init {

        this.billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    }

    /**
     * Connects the client and loads the given ids only when setup is OK; other setup results leave
     * products empty.
     */
    fun initPurchase(items: ArrayList<String>) {
        this.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadProduct(items)
                }
            }

            override fun onBillingServiceDisconnected() {
                // A dropped connection reconnects with the same ids, so products are reloaded and
                // history restored again.
                initPurchase(items)
            }
        })
    }

    fun loadProduct(items: ArrayList<String>) {
        // With no ids nothing is queried, so restoreProduct is not reached either.
        if (items.size == 0) {
            return
        }

        val productsIAP = mutableListOf<QueryProductDetailsParams.Product>()

        for (item in items) {
            productsIAP.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productsIAP)
            .build()

        this.billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (productDetailsList.isNotEmpty()) {
                val idList = ArrayList<ProductDetails>()
                idList.addAll(productDetailsList)
                this.products = idList
            } else {
               Log.i("PlayNook IAB", "NO PRODUCT DETAILS RETURNED")
            }
            this.restoreProduct()
        }
    }

    /**
     * For each history record, the first product id is mapped to an episode; only when both the
     * episode and its season are found are the purchase and episode saved.
     */
    private fun restoreProduct() {
        val queryPurchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        this.billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams) { billingResult, purchaseHistoryRecordList ->
            if (purchaseHistoryRecordList != null) {
                if (purchaseHistoryRecordList.isNotEmpty()) {
                    for (historyRecord in purchaseHistoryRecordList) {
                        Log.i("PlayNook IAB", "Restore Product: ${historyRecord.products.first()}")
                        val episode = context.datas.getEpisodeByIAP(historyRecord.products.first())

                        if (episode != null) {
                            val season = this.context.datas.getSeasonForEpisode(episode)

                            if(season != null) {
                                this.context.datas.saveProductPurchased(episode)
                                this.context.datas.saveEpisode(season, episode)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun ackPurchase(purchase: Purchase) {
        // Purchases that are not PURCHASED, or are already acknowledged, are skipped here, so the
        // callback is not invoked for them.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                // The acknowledgement runs on the IO dispatcher, and success is reported back on
                // Main once that call returns.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                    }
                    delegate?.invoke(true)
                    delegate = null
                }
            }
        }
    }

    /**
     * Matches loaded details by the episode's productGoogle; with no match no flow starts and the
     * callback is neither stored nor invoked.
     */
    fun buyEpisode(activity: Activity, episode: Episode, delegate : (Boolean) -> Unit) {
        var product: ProductDetails? = null

        for (prod in products) {
            if (prod.productId == episode.productGoogle) {
                product = prod
                break
            }
        }

        if (product != null) {
            // Stored before launching so the listener can reach it; it replaces any callback still
            // waiting from an earlier flow.
            this.delegate = delegate

            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            this.billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Returns the formatted price of a matching product, an empty string if it has no one-time
     * offer, or the stored buy label when nothing matches.
     */
    fun getPriceForEpisode(episode: Episode): String {
        for (prod in products) {
            if (prod.productId == episode.productGoogle) {
                return prod.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            }
        }
        return context.datas.getString("buy")
    }
}
