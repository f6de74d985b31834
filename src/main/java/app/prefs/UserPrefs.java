/*
 * Stores and reads the user's session and profile values in the app's default SharedPreferences
 * under fixed string keys. saveUser writes the twenty profile values in one edit, while separate
 * setters handle the login flag, cart quantity and Firebase token. Each getter returns a fixed
 * fallback when its key is absent: "" for strings, 0 for ints and false for the login flag. Every
 * call fetches the default preferences afresh, so an instance holds no cached values, only its
 * Context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class UserPrefs {

    /**
     * Used only to reach the default SharedPreferences on each call.
     */
    private Context context;

    public UserPrefs(Context context){
        this.context = context;
    }

    public void setLoggedIn(boolean check){
        // Writes the same "IsLogin" key that isLoggedIn reads; apply updates memory at once and
        // writes to disk in the background.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("IsLogin", check);
        editor.apply();
    }
    public String getDob(){
        // Returns "" when no user has been saved, and the same holds for every string getter here.
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_DOB","");
    }
    public String getEmail(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_EmailID","");
    }
    public String getMobile(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_MobileNo","");
    }
    public String getAddress(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_Address","");
    }
    public int getCartQuantity(){
        // Returns 0 until setCartQuantity has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt( "CartQuantity", 0);
    }
    public String getCity(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_City","");
    }

    public String getCityName(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "CM_CityName","");
    }

    public String getCompany(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "CompanyName","");
    }

    public String getFirebaseToken(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "FirebaseToken","");
    }

    public String getFirstName(){
        // The key must match the one written in saveUser exactly; changing the spelling in only
        // one place makes this return "".
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_FristName","");
    }

    public String getGstNo(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "GSTNo","");
    }

    public int getAllowCod(){
        // Stored as an int by saveUser, so it must be read with getInt, because SharedPreferences
        // throws ClassCastException on a type mismatch.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt( "IsAllowCOD", 0);
    }

    public boolean isLoggedIn(){
       // Returns false when the flag has never been written.
       return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IsLogin", false);
    }

    public String getLastName(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_LastName","");
    }

    public String getPassword(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "Password","");
    }

    public String getPincode(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_Pincode","");
    }

    public String getState(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_State","");
    }

    public String getStateName(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "SM_StateName","");
    }

    public String getUserCode(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_UserCode","");
    }

    public String getUserId(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_UserID","");
    }

    public String getType(){
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_Type","");
    }

    public String getWalletAmount(){
        // Kept as a string, so callers that need a number must parse it and handle the ""
        // fallback.
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_WalletAmount","");
    }

    public void setFirebaseToken(String token){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("FirebaseToken", token);
        // apply does not report write failures; the new token is visible to getFirebaseToken
        // immediately.
        editor.apply();
    }
    public void setCartQuantity(int quantity){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("CartQuantity", quantity);
        editor.apply();
    }

    /**
     * Puts all nineteen strings and the int into one editor and calls apply once, so they are
     * committed together. Passing null for any string removes that key, and its getter then
     * returns "". This method does not touch the IsLogin, CartQuantity or FirebaseToken keys.
     */
    public void saveUser(String UserID, String FristName, String LastName, String MobileNo,
                         String EmailID, String DOB, String AddressType, String Address, String Pincode,
                         String State, String City, String Type, String StateName, String CityName,
                         String WalletAmount, String UserCode, String Password, String CompanyName,
                         String GSTNo,int IsAllowCOD){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("UM_UserID", UserID);
        editor.putString("UM_FristName", FristName);
        editor.putString("UM_LastName", LastName);
        editor.putString("UM_MobileNo", MobileNo);
        editor.putString("UM_EmailID", EmailID);
        editor.putString("UM_DOB", DOB);
        editor.putString("UM_AddressType", AddressType);
        editor.putString("UM_Address", Address);
        editor.putString("UM_Pincode", Pincode);
        editor.putString("UM_State", State);
        editor.putString("UM_City", City);
        editor.putString("UM_Type", Type);
        editor.putString("SM_StateName", StateName);
        editor.putString("CM_CityName", CityName);
        editor.putString("UM_WalletAmount", WalletAmount);
        editor.putString("UM_UserCode", UserCode);
        editor.putString("Password", Password);
        editor.putString("CompanyName", CompanyName);
        editor.putString("GSTNo", GSTNo);
        editor.putInt("IsAllowCOD",IsAllowCOD);
        editor.apply();

    }

    public String getAddressType(){
        // Reads the address type written by saveUser, or "" if none has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString( "UM_AddressType","");
    }

}
