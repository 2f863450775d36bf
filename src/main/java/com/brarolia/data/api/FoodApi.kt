/*
 * Retrofit interface for stadium food ordering: sectors by tribune, a sector's menu, order
 * creation, and the user's orders. Each method returns a Single. The order calls need both the
 * Device-ID header and an Authorization header, and the menu and sector lookups need only
 * Device-ID.
 */
package com.brarolia.data.api

import com.brarolia.ui.screens.food.models.FoodOrderEntity
import com.brarolia.ui.screens.food.models.FoodOrdersResponseEntity
import com.brarolia.ui.screens.foodCart.models.FoodCreateRequestEntity
import com.brarolia.ui.screens.foodCart.models.FoodCreateResponseEntity
import com.brarolia.ui.screens.foodMenu.models.FoodMenuResponseEntity
import com.brarolia.ui.screens.foodNewOrder.models.FoodSectorsResponseEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Single

interface FoodApi {

    /**
     * The tribune is appended as a query parameter after the fixed variant parameter.
     */
    @GET("/json/query/foodSectors?variant=default.json")
    fun getSectors(@Header("Device-ID") deviceUniqueToken: String,
                         @Query("tribune") tribune: String
    ): Single<FoodSectorsResponseEntity>

    @GET("/api/food/menu")
    fun getSectorMenu(@Header("Device-ID") deviceUniqueToken: String,
                      @Query("sectorId") sectorId: String
    ): Single<FoodMenuResponseEntity>

    /**
     * The jwtToken string is sent verbatim as the Authorization header, so any scheme prefix must
     * already be part of it.
     */
    @POST("/api/food/createOrder")
    fun createOrder(@Header("Device-ID") deviceUniqueToken: String,
                    @Header("Authorization") jwtToken: String,
                    @Body body: FoodCreateRequestEntity
    ): Single<FoodCreateResponseEntity>

    /**
     * This path has no leading slash, so it resolves relative to the base URL path, unlike the
     * "/api/food" paths above.
     */
    @GET("api/food/orders")
    fun getUserOrders(@Header("Device-ID") deviceUniqueToken: String,
                      @Header("Authorization") jwtToken: String
    ): Single<FoodOrdersResponseEntity>

    /**
     * Details for one order, selected by the orderId query parameter and authorized with the same
     * header as getUserOrders.
     */
    @GET("api/food/order")
    fun getOrderDetails(@Header("Device-ID") deviceUniqueToken: String,
                        @Header("Authorization") jwtToken: String,
                        @Query("orderId") orderId: String
    ): Single<FoodOrderEntity>

}
