/*
 * Declares the marketplace's HTTP endpoints as a Retrofit service interface. Every method is a
 * POST whose single argument becomes the JSON request body, and whose response body is parsed into
 * the declared response type. Retrofit generates the implementation from a Retrofit instance, such
 * as the one RetrofitClient.getRetrofit builds with its lenient Gson converter. Each relative path
 * is appended after that base URL's /API/ segment. Calls come back unexecuted: a caller runs each
 * with execute or enqueue. A Call runs only once, so a retry needs clone.
 */
package com.ralleria.king.api;

import com.ralleria.king.api.request.AddToCartRequest;
import com.ralleria.king.api.request.CancelOrderRequest;
import com.ralleria.king.api.request.CartListRequest;
import com.ralleria.king.api.request.CategoryListRequest;
import com.ralleria.king.api.request.ChangePaymentTypeRequest;
import com.ralleria.king.api.request.CityRequest;
import com.ralleria.king.api.request.ConformOrderListRequest;
import com.ralleria.king.api.request.ConformOrderRequest;
import com.ralleria.king.api.request.ContactUsConfirmRequest;
import com.ralleria.king.api.request.ContactUsInsertRequest;
import com.ralleria.king.api.request.ContactUsListRequest;
import com.ralleria.king.api.request.HomeScreenRequest;
import com.ralleria.king.api.request.PaymentWithdrawConfirmRequest;
import com.ralleria.king.api.request.PaymentWithdrawInsertRequest;
import com.ralleria.king.api.request.PaymentWithdrawListRequest;
import com.ralleria.king.api.request.ProductActiveRequest;
import com.ralleria.king.api.request.ProductDeleteRequest;
import com.ralleria.king.api.request.ProductDetailRequest;
import com.ralleria.king.api.request.ProductFilterRequest;
import com.ralleria.king.api.request.ProductInsertRequest;
import com.ralleria.king.api.request.ProductListRequest;
import com.ralleria.king.api.request.ProductSearchRequest;
import com.ralleria.king.api.request.SliderRequest;
import com.ralleria.king.api.request.StateRequest;
import com.ralleria.king.api.request.UserChangePasswordRequest;
import com.ralleria.king.api.request.UserForgotPasswordRequest;
import com.ralleria.king.api.request.UserLoginRequest;
import com.ralleria.king.api.request.UserProfile;
import com.ralleria.king.api.request.WalletHistoryRequest;

import com.ralleria.king.api.response.CartListResponse;
import com.ralleria.king.api.response.CartResponse;
import com.ralleria.king.api.response.CategoryResponse;
import com.ralleria.king.api.response.CityResponse;
import com.ralleria.king.api.response.ConformOrderResponse;
import com.ralleria.king.api.response.ConformOrderStatusResponse;
import com.ralleria.king.api.response.ContactUsListResponse;
import com.ralleria.king.api.response.ContactUsResponse;
import com.ralleria.king.api.response.ContactUsStatusResponse;
import com.ralleria.king.api.response.HomeResponse;
import com.ralleria.king.api.response.ObjectListResponse;
import com.ralleria.king.api.response.OrderDetailResponse;
import com.ralleria.king.api.response.OrderResponse;
import com.ralleria.king.api.response.PaymentWithdrawResponse;
import com.ralleria.king.api.response.PaymentWithdrawResponse2;
import com.ralleria.king.api.response.PaymentWithdrawStatusResponse;
import com.ralleria.king.api.response.ProductDetailRawResponse;
import com.ralleria.king.api.response.ProductDetailResponse;
import com.ralleria.king.api.response.ProductLinkResponse;
import com.ralleria.king.api.response.ProductListResponse;
import com.ralleria.king.api.response.ProductListResponse2;
import com.ralleria.king.api.response.SliderResponse;
import com.ralleria.king.api.response.StateResponse;
import com.ralleria.king.api.response.StatusResponse;
import com.ralleria.king.api.response.UserProfileResponse;
import com.ralleria.king.api.response.UserResponse;
import com.ralleria.king.api.response.WalletHistoryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * Login is parsed into UserResponse; nothing here reads response headers, so the parsed body
     * is the whole result.
     */
    @POST("UserLogin")
    Call<UserResponse> UserLogin(@Body UserLoginRequest userLoginRequest);

    @POST("UserForgotPassword")
    Call<StatusResponse> UserForgotPassword(@Body UserForgotPasswordRequest userForgotPasswordRequest);

    /**
     * This answers with ObjectListResponse, while the forgot-password call above answers with
     * StatusResponse, so the two password calls need different handling.
     */
    @POST("UserChangePassword")
    Call<ObjectListResponse> UserChangePassword(@Body UserChangePasswordRequest userChangePasswordRequest);

    /**
     * Get_City and Get_State send the same two strings, verifyCall and ID, each from its own
     * request class.
     */
    @POST("Get_City")
    Call<CityResponse> Get_City(@Body CityRequest cityRequest);

    @POST("Get_State")
    Call<StateResponse> Get_State(@Body StateRequest stateRequest);

    /**
     * Registration posts the UserProfile object itself, the one body type here not named as a
     * request.
     */
    @POST("Set_Registration")
    Call<UserProfileResponse> Set_Registration(@Body UserProfile userProfile);

    @POST("Get_HomeScreen")
    Call<HomeResponse> Get_HomeScreen(@Body HomeScreenRequest homeScreenRequest);

    @POST("Get_Slider")
    Call<SliderResponse> Get_Slider(@Body SliderRequest sliderRequest);

    @POST("CategoryList")
    Call<CategoryResponse> CategoryList(@Body CategoryListRequest categoryListRequest);

    @POST("Get_ProductList")
    Call<ProductListResponse> Get_ProductList(@Body ProductListRequest productListRequest);

    /**
     * The category-wise and seller-wise lists share both their body type and their response type,
     * so the path alone decides how the server reads the ID.
     */
    @POST("Get_ProductList_CategoryWise")
    Call<ProductListResponse> Get_ProductList_CategoryWise(@Body ProductFilterRequest productFilterRequest);

    @POST("Get_ProductList_SellerWise")
    Call<ProductListResponse> Get_ProductList_SellerWise(@Body ProductFilterRequest productFilterRequest);

    @POST("Get_ProductList_Search")
    Call<ProductListResponse> Get_ProductList_Search(@Body ProductSearchRequest productSearchRequest);

    /**
     * Product detail is parsed into ProductLinkResponse; ProductDetailResponse is instead the
     * result of Get_ProductActive below.
     */
    @POST("Get_ProductDetail")
    Call<ProductLinkResponse> Get_ProductDetail(@Body ProductDetailRequest productDetailRequest);

    @POST("ContactUsList")
    Call<ContactUsResponse> ContactUsList(@Body ContactUsListRequest contactUsListRequest);

    @POST("ContactUsInsert")
    Call<ContactUsStatusResponse> ContactUsInsert(@Body ContactUsInsertRequest contactUsInsertRequest);

    @POST("ContactUsConfirm")
    Call<ContactUsListResponse> ContactUsConfirm(@Body ContactUsConfirmRequest contactUsConfirmRequest);

    @POST("AddToCart")
    Call<CartResponse> AddToCart(@Body AddToCartRequest addToCartRequest);

    @POST("CartList")
    Call<CartListResponse> CartList(@Body CartListRequest cartListRequest);

    @POST("Get_WalletHistory")
    Call<WalletHistoryResponse> Get_WalletHistory(@Body WalletHistoryRequest walletHistoryRequest);

    /**
     * The three withdrawal calls each parse into a different type: a status type for insert,
     * PaymentWithdrawResponse2 for list, and PaymentWithdrawResponse for confirm.
     */
    @POST("PaymentWithdrawInsert")
    Call<PaymentWithdrawStatusResponse> PaymentWithdrawInsert(@Body PaymentWithdrawInsertRequest paymentWithdrawInsertRequest);

    @POST("PaymentWithdrawList")
    Call<PaymentWithdrawResponse2> PaymentWithdrawList(@Body PaymentWithdrawListRequest paymentWithdrawListRequest);

    @POST("PaymentWithdrawConfirm")
    Call<PaymentWithdrawResponse> PaymentWithdrawConfirm(@Body PaymentWithdrawConfirmRequest paymentWithdrawConfirmRequest);

    /**
     * The order calls ConformOrder, ConformOrderList, ChangePaymentType and CancelOrder each parse
     * into a distinct response type, so a shared handler cannot assume one body shape.
     */
    @POST("ConformOrder")
    Call<ConformOrderStatusResponse> ConformOrder(@Body ConformOrderRequest conformOrderRequest);

    @POST("ConformOrderList")
    Call<ConformOrderResponse> ConformOrderList(@Body ConformOrderListRequest conformOrderListRequest);

    @POST("ChangePaymentType")
    Call<OrderDetailResponse> ChangePaymentType(@Body ChangePaymentTypeRequest changePaymentTypeRequest);

    @POST("CancelOrder")
    Call<OrderResponse> CancelOrder(@Body CancelOrderRequest cancelOrderRequest);


    /**
     * Get_ProductActive and Get_ProductDelete send an Integer ID, which Gson writes as a JSON
     * number, unlike the string IDs of the other calls.
     */
    @POST("ProductInsert")
    Call<ProductListResponse2> ProductInsert(@Body ProductInsertRequest productInsertRequest);

    @POST("Get_ProductActive")
    Call<ProductDetailResponse> Get_ProductActive(@Body ProductActiveRequest productActiveRequest);

    @POST("Get_ProductDelete")
    Call<ProductDetailRawResponse> Get_ProductDelete(@Body ProductDeleteRequest productDeleteRequest);


}
