/*
 * Decides where the app goes at launch. onCreate keeps any launch URI in deepLinkUrl, then
 * fetchPushToken asks Firebase for the instance token and stores it in UserPrefs. Only after that
 * does it either open the login-type screen or, for a saved session, call loginWithSavedSession.
 * That method sends the saved email and password with the new token. From the first user record in
 * the reply, it either shows a blocking dialog or saves the user and moves on to the product
 * screen or the main screen. Each network step is asynchronous, so the splash stays up until a
 * callback starts the next activity or finishes this one.
 */
package com.ralleria.king.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ralleria.king.api.ApiInterface;
import com.ralleria.king.api.RetrofitClient;
import com.ralleria.king.api.request.UserLoginRequest;
import com.ralleria.king.api.response.UserResponse;
import com.ralleria.king.util.NetworkChecker;

import app.binding.ActivitySplashScreenBinding;
import app.prefs.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * One Retrofit service is created per activity instance and is used only for the login call
     * below.
     */
    private final ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);
    private final NetworkChecker networkChecker = new NetworkChecker(this);
    private final UserPrefs sessionManager = new UserPrefs(this);
    /**
     * Stays empty unless the activity was opened with a data URI. An empty value sends a
     * successful login to the main screen.
     */
    String deepLinkUrl = "";
    private ActivitySplashScreenBinding binding;
    /**
     * onCreate sets this to 5, and the login callback compares it with 5, where a larger value
     * selects the update prompt.
     */
    private int retryCount;

    /**
     * Needs a network. Without one it shows a toast and does nothing else, leaving the splash
     * screen open.
     */
    private void loginWithSavedSession() {
        if (networkChecker != null && networkChecker.isNetworkAvailable()) {
            // This runs only after fetchPushToken() has stored the refreshed token, so the request
            // carries the current one.
            UserLoginRequest request = new UserLoginRequest(sessionManager.getEmail(), sessionManager.getPassword(), "ACCESS_KEY_PLACEHOLDER", sessionManager.getFirebaseToken());
            // Retrofit delivers this callback on the main thread, which is why it can show dialogs
            // and start activities directly.
            apiService.UserLogin(request).enqueue(new Callback<UserResponse>() {
                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    // A transport failure only shows a toast, and the splash stays open.
                    Toast.makeText(SplashScreenActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {


                    // Only a 2xx reply with a parsed body goes further. Any other reply gets the
                    // generic toast in the outer else branch.
                    if (response.isSuccessful() && response.body() != null) {
                        // Only the first user record is read. With a null or empty list no branch
                        // runs and the screen stays as it is.
                        if (response.body().getData().getUserData() != null && response.body().getData().getUserData().size() > 0) {

                            UserResponse.UserDetails userData = response.body().getData().getUserData().get(0);
                            // The branches are tested in order, so a status of "0" wins over the
                            // update and stop checks. For example, a record with status "0" and
                            // isStopApplication 1 gets the "User Login" dialog with the record's
                            // own message.
                            if (!TextUtils.isEmpty(response.body().getData().getUserData().get(0).getStatus()) && response.body().getData().getUserData().get(0).getStatus().equals("0")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreenActivity.this);
                                builder.setTitle("User Login");
                                builder.setMessage(response.body().getData().getUserData().get(0).getMessage());
                                builder.setCancelable(false);
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The dialog is not cancelable, so Ok is the only way out,
                                        // and it closes the splash.
                                        finish();
                                    }
                                });
                                builder.create().show();
                            } else if (retryCount > 5) {
                                // Reached only when the status is not "0" and retryCount is above
                                // 5. With the value 5 set in onCreate, this test is false and the
                                // stop check is tried next.
                                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreenActivity.this);
                                builder.setTitle("Update App");
                                builder.setMessage("New Version of this app is available");
                                builder.setCancelable(false);
                                builder.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        final String appPackageName = SplashScreenActivity.this.getPackageName(); // getPackageName() from Context or Activity object
                                        try {
                                            // The market: URI opens an installed store app. If no
                                            // activity handles it, the catch retries with the web
                                            // page for the same package name.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }
                                    }
                                });
                                builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Not Now only closes the dialog. The activity neither
                                        // finishes nor moves on.
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();

                            } else if (response.body().getData().getUserData().get(0).getIsStopApplication() == 1) {
                                // A stop flag of 1 shows the body's top-level message, not the
                                // user record's, and Ok closes the splash.
                                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreenActivity.this);
                                builder.setMessage(response.body().getMessage());
                                builder.setCancelable(false);
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                builder.create().show();
                            } else {
                                // Login is marked and the profile saved before any navigation. The
                                // password written back is the one already saved, not one from the
                                // reply.
                                sessionManager.setLoggedIn(true);
                                sessionManager.saveUser(userData.getUserId(), userData.getFirstName(), userData.getLastName(), userData.getMobileNo(), userData.getEmailId(), userData.getDob(), userData.getAddressType(),
                                        userData.getAddress(), userData.getPincode(), userData.getState(), userData.getCity(), userData.getType(), userData.getStateName(), userData.getCityName(), userData.getWalletAmount(), userData.getUserCode(), sessionManager.getPassword(), userData.getCompanyName(), userData.getGst(), userData.getIsAllowCod());
                                if (TextUtils.isEmpty(deepLinkUrl)) {

                                    Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivityV2.class);
                                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back
                                    // from the main screen leaves the app instead of returning
                                    // here.
                                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mainIntent);
                                    finish();
                                } else {
                                    // The product id is the value of the second query parameter
                                    String[] parts = deepLinkUrl.split("\\?");
                                    // Worked example: for "x?a=1&id=42", the split on "?" gives
                                    // "a=1&id=42", the split on "&" gives "id=42" as the second
                                    // pair, and the split on "=" yields "42". With no "?", only
                                    // one parameter, or "id=" with nothing after it (split drops
                                    // the empty tail), productId stays null.
                                    String productId = null;
                                    if (parts.length > 1) {
                                        String[] params = parts[1].split("&");
                                        if (params.length > 1) {
                                            String[] secondParam = params[1].split("=");
                                            if (secondParam.length > 1) {
                                                productId = secondParam[1];
                                            }
                                        }
                                    }
                                    Intent mainIntent;
                                    if (productId != null) {
                                        // The product screen is started without the clearing
                                        // flags. The finish() below still removes the splash, so
                                        // Back does not return to it.
                                        mainIntent = new Intent(SplashScreenActivity.this, ProductDetailsActivity.class);
                                        mainIntent.putExtra("ProductId", productId);
                                        mainIntent.putExtra("ProductName", "");
                                    } else {
                                        mainIntent = new Intent(SplashScreenActivity.this, MainActivityV2.class);
                                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    }
                                    startActivity(mainIntent);
                                    finish();
                                }
                            }


                        }


                    } else {
                        Toast.makeText(SplashScreenActivity.this, "Oops request can't process , try again !!!", Toast.LENGTH_LONG).show();
                    }


                }
            });
        } else {
            Toast.makeText(SplashScreenActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Saves a fresh token before choosing the next screen. If the token task fails, the failure is
     * only logged and the splash stays open.
     */
    public void fetchPushToken() {

        try {
            // The try/catch covers only starting the task. Code inside the listener runs later,
            // outside it.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                Log.w("Firebase Id", "getInstanceId failed", task.getException());
                                return;
                            }

                            // Get new Instance ID token
                            if (task.isSuccessful() && task.getResult() != null) {
                                String refreshedToken = task.getResult().getToken();
                                sessionManager.setFirebaseToken(refreshedToken);

                                // Without a saved session, the user goes to the login-type screen
                                // and deepLinkUrl is not used.
                                if (sessionManager.isLoggedIn()) {
                                    loginWithSavedSession();
                                } else {
                                    Intent mainIntent = new Intent(SplashScreenActivity.this, LoginTypeSelectionActivity.class);
                                    startActivity(mainIntent);
                                    finish();
                                }
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        retryCount = 5;
        // The launch URI is stored before fetchPushToken() runs because the login callback reads
        // deepLinkUrl to choose between the product screen and the main screen.
        if (this.getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            deepLinkUrl = uri.toString();
            System.out.println("deeplinkingcallback   :- " + uri.toString());


        }
        fetchPushToken();

    }

}
