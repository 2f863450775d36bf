/*
 * Retrofit interface for the online store: product listings, catalogue snapshots, filters, the
 * cart and delivery pricing, and order creation and checks. Calls that touch the cart, delivery or
 * orders carry an Authorization header next to Device-ID, while catalogue reads send only
 * Device-ID.
 */
package com.brarolia.data.api

import com.brarolia.ui.screens.store.models.StorePageResponse
import com.brarolia.ui.screens.storeCart.models.DeliveryLocationResponse
import com.brarolia.ui.screens.storeCart.models.DeliveryPriceRequest
import com.brarolia.ui.screens.storeCart.models.DeliveryPriceResponse
import com.brarolia.ui.screens.storeCart.models.OrderCreateRequest
import com.brarolia.ui.screens.storeCart.models.OrderCreateResponse
import com.brarolia.ui.screens.storeCart.models.OrderRequest
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckModel
import com.brarolia.ui.screens.store_category.models.StoreCategory
import com.brarolia.ui.screens.store_category.models.StoreSubCatResponse
import com.brarolia.ui.screens.store_category_filters.models.FilterModel
import com.brarolia.ui.screens.store_category_filters.models.FilterRequest
import com.brarolia.ui.screens.store_product.models.ProductModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable
import rx.Single

interface StoreApi {

    /**
     * Each entry in options becomes an extra query parameter after the fixed variant and count=50,
     * so a map with "page" to "1" adds &page=1.
     */
    @GET("/json/query/products?variant=defaultJs.json&count=50")
    fun getProducts(
        @Header("Device-ID") deviceUniqueToken: String,
        @QueryMap options: MutableMap<String, String>
    ): Observable<StoreSubCatResponse>


    /**
     * Void result: only success or failure of cart creation reaches the subscriber.
     */
    @POST("/market/cart/create")
    fun createCart(@Header("Device-ID") deviceUniqueToken: String, @Header("Authorization") jwtToken: String, @Body orderRequest: OrderRequest): Observable<Void>

    /**
     * The delivery price is computed by the server from the posted request body.
     */
    @POST("/market/delivery/calculate")
    fun getDeliveryPrice(@Header("Device-ID") deviceUniqueToken: String, @Header("Authorization") jwtToken: String, @Body deliveryPriceRequest: DeliveryPriceRequest): Observable<DeliveryPriceResponse>


    /**
     * The token is sent verbatim as the Authorization header, as in the other authorized calls
     * here.
     */
    @POST("/market/order/create")
    fun createOrder(@Header("Device-ID") deviceUniqueToken: String, @Header("Authorization") jwtToken: String, @Body orderCreateRequest: OrderCreateRequest): Observable<OrderCreateResponse>

    /**
     * The Content-type header value comes from the caller. The request and the response use the
     * same SoftCheckModel type, and the result arrives as a Single, not an Observable.
     */
    @POST("/market/order/check")
    fun softCheck(@Header("Device-ID") deviceUniqueToken: String,
                  @Header("Authorization") jwtToken: String,
                  @Header("Content-type") json: String,
                  @Body softCheckModel: SoftCheckModel): Single<SoftCheckModel>

    /**
     * Cities are searched by the title query parameter, and the search requires authorization.
     */
    @GET("/market/cities")
    fun getCities(@Header("Device-ID") deviceUniqueToken: String, @Header("Authorization") jwtToken: String, @Query("title") title: String): Observable<DeliveryLocationResponse>

    /**
     * Filters are requested with POST, so the filter request travels in the body and not in the
     * query string.
     */
    @POST("/market/categories/fields")
    fun getFilters(@Header("Device-ID") deviceUniqueToken: String,
                   @Body filterRequest: FilterRequest): Observable<FilterModel>

    /**
     * Snapshot endpoint with entity fixed to Product; getCategory below differs only in entity and
     * result type.
     */
    @GET("/json/snapshot/?variant=defaultJs.json&entity=Product")
    fun getProduct(@Header("Device-ID") deviceUniqueToken: String, @Query("id") id: String): Observable<ProductModel>

    @GET("/json/snapshot/?variant=defaultJs.json&entity=ProductCategory")
    fun getCategory(@Header("Device-ID") deviceUniqueToken: String, @Query("id") id: String): Observable<StoreCategory>

    /**
     * The showcase is the fixed mainPage snapshot, taken with the market variant.
     */
    @GET("/json/snapshot/?id=mainPage&variant=marketMainPageJs.json&entity=Hardcode")
    fun getShowcase(@Header("Device-ID") deviceUniqueToken: String): Observable<StorePageResponse>
}
