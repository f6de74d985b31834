// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Accounts: UserLogin, UserForgotPassword, UserChangePassword, Get_State, Get_City and
 * Set_Registration (create a user, or update the one whose id it carries).
 */
final class AccountApi {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("UserLogin", this::userLogin);
        routes.put("UserForgotPassword", this::forgotPassword);
        routes.put("UserChangePassword", this::changePassword);
        routes.put("Get_State", this::states);
        routes.put("Get_City", this::cities);
        routes.put("Set_Registration", this::registration);
    }

    /**
     * The user's fields under the keys UserResponse.UserDetails and UserProfileResponse.UserProfile
     * read (both use the same names for these).
     */
    private JsonObject userRecord(Store.User u, String status, String message) {
        return Json.obj(
                "Status", status,
                "Message", message,
                "UM_UserID", String.valueOf(u.id),
                "UM_FristName", u.firstName,
                "UM_LastName", u.lastName,
                "UM_MobileNo", u.mobile,
                "UM_EmailID", u.email,
                "UM_DOB", u.dob,
                "UM_AddressType", u.addressType,
                "UM_Address", u.address,
                "UM_Pincode", u.pincode,
                "UM_State", String.valueOf(u.stateId),
                "UM_City", String.valueOf(u.cityId),
                "SM_StateName", store.stateName(u.stateId),
                "CM_CityName", store.cityName(u.cityId),
                "UM_Type", u.type,
                "UM_CompanyName", u.companyName,
                "UM_GST", u.gst,
                "UM_UserCode", u.userCode,
                "UM_WalletAmount", Json.money(u.wallet));
    }

    // ---- UserLogin -> UserResponse ------------------------------------------------------------

    private JsonObject userLogin(JsonObject body) {
        String login = Json.str(body, "userName");
        String password = Json.str(body, "userPassword");
        if (login.isEmpty()) {
            return loginFailed("Enter your email");
        }
        Store.User u = store.userByLogin(login);
        if (u == null) {
            return loginFailed("No account found for " + login);
        }
        if (!u.password.equals(password)) {
            return loginFailed("Invalid password");
        }
        String token = Json.str(body, "uM_FCMID");
        if (!token.isEmpty()) {
            u.fcmId = token;
        }
        JsonObject record = userRecord(u, "1", "Login successful");
        record.addProperty("IsAllowCOD", u.allowCod);
        record.addProperty("CM_IsStopApplication", 0);
        record.addProperty("CM_ReleaseCode", store.settings.releaseCode);
        record.addProperty("CM_VersionCode", store.settings.versionCode);
        return Json.reply("1", "Login successful", Json.listData("UserData", record));
    }

    /** A refused login: Status "0" both at the top and in the one user record, which holds the message. */
    private JsonObject loginFailed(String message) {
        return Json.reply("0", message, Json.listData("UserData", Json.obj("Status", "0", "Message", message)));
    }

    // ---- UserForgotPassword -> StatusResponse --------------------------------------------------

    private JsonObject forgotPassword(JsonObject body) {
        String login = Json.str(body, "userName");
        Store.User u = store.userByLogin(login);
        if (login.isEmpty() || u == null) {
            return Json.reply(0, "This email is not registered", new JsonObject());
        }
        // The stand-in sends no mail; the reply says what the shop's server would have done.
        return Json.reply(1, "Your password has been sent to " + u.email, new JsonObject());
    }

    // ---- UserChangePassword -> ObjectListResponse ----------------------------------------------

    private JsonObject changePassword(JsonObject body) {
        Store.User u = store.user(Json.id(body, "UM_UserID"));
        String old = Json.str(body, "userPassword");
        String next = Json.str(body, "changePassword");
        JsonObject data = Json.listData("Data");
        if (u == null) {
            return Json.reply(0, "User not found", data);
        }
        if (!u.password.equals(old)) {
            return Json.reply(0, "Old password is incorrect", data);
        }
        if (next.isEmpty()) {
            return Json.reply(0, "Enter a new password", data);
        }
        u.password = next;
        return Json.reply(1, "Password changed successfully", data);
    }

    // ---- Get_State -> StateResponse, Get_City -> CityResponse ----------------------------------

    private JsonObject states(JsonObject body) {
        List<JsonObject> items = new ArrayList<>();
        for (Store.State s : store.states.values()) {
            items.add(Json.obj("SM_StateID", String.valueOf(s.id), "SM_StateName", s.name, "SM_StateCode", s.code));
        }
        return Json.reply(items.isEmpty() ? "0" : "1", items.isEmpty() ? "No state found" : "States", Json.listData("State", items));
    }

    private JsonObject cities(JsonObject body) {
        Store.State s = store.state(Json.id(body, "ID"));
        List<JsonObject> items = new ArrayList<>();
        if (s != null) {
            for (Store.City c : s.cities) {
                items.add(Json.obj("CM_CityID", String.valueOf(c.id), "CM_CityName", c.name, "CM_CityShortName", c.shortName));
            }
        }
        if (items.isEmpty()) {
            return Json.reply("0", "No city found for this state", Json.listData("City", items));
        }
        return Json.reply("1", "Cities of " + s.name, Json.listData("City", items));
    }

    // ---- Set_Registration -> UserProfileResponse -----------------------------------------------

    private JsonObject registration(JsonObject body) {
        Integer id = Json.id(body, "uM_UserID");
        boolean create = id == null || id == 0;
        Store.User existing = create ? null : store.user(id);
        if (!create && existing == null) {
            return registrationFailed("User not found");
        }
        String first = Json.str(body, "uM_FristName");
        String last = Json.str(body, "uM_LastName");
        String password = Json.str(body, "uM_UserPassword");
        String mobile = Json.str(body, "uM_MobileNo");
        String email = Json.str(body, "uM_EmailID");
        String type = create ? Json.str(body, "uM_Type") : existing.type;
        String company = Json.str(body, "UM_CompanyName");
        String referral = Json.str(body, "ReferralCode");

        if (first.isEmpty()) {
            return registrationFailed("Enter first name");
        }
        if (email.isEmpty() || !EMAIL.matcher(email).matches()) {
            return registrationFailed("Enter a valid email");
        }
        if (mobile.replaceAll("\\D", "").length() < 10) {
            return registrationFailed("Enter a valid mobile number");
        }
        if (create && password.isEmpty()) {
            return registrationFailed("Enter password");
        }
        if (create && !"1".equals(type) && !"2".equals(type)) {
            return registrationFailed("Unknown user type " + type);
        }
        Store.State state = store.resolveState(Json.str(body, "uM_State"));
        if (state == null) {
            return registrationFailed("Select state");
        }
        Store.City city = store.resolveCity(state, Json.str(body, "uM_City"));
        if (city == null) {
            return registrationFailed("Select city");
        }
        if ("2".equals(type) && company.isEmpty()) {
            return registrationFailed("Enter company name");
        }
        Store.User sameEmail = store.userByEmail(email);
        if (sameEmail != null && sameEmail != existing) {
            return registrationFailed("This email is already registered");
        }
        Store.User referrer = null;
        if (create && !referral.isEmpty()) {
            referrer = store.userByCode(referral);
            if (referrer == null) {
                return registrationFailed("Invalid referral code");
            }
        }

        Store.User u = create ? store.newUser() : existing;
        if (create) {
            u.type = type;
        }
        u.firstName = first;
        u.lastName = last;
        if (!password.isEmpty()) {
            u.password = password;
        }
        u.mobile = mobile;
        u.email = email;
        u.dob = Json.str(body, "uM_DOB");
        u.addressType = Json.str(body, "uM_AddressType").isEmpty() ? "0" : Json.str(body, "uM_AddressType");
        u.address = Json.str(body, "uM_Address");
        u.pincode = Json.str(body, "uM_Pincode");
        u.stateId = state.id;
        u.cityId = city.id;
        if ("2".equals(u.type) || !company.isEmpty()) {
            u.companyName = company;
            u.gst = Json.str(body, "UM_GST");
        }
        String token = Json.str(body, "uM_FCMID");
        if (!token.isEmpty()) {
            u.fcmId = token;
        }
        if (referrer != null && store.settings.referralBonus > 0) {
            store.move(referrer, store.settings.referralBonus, "Referral bonus: " + u.fullName() + " joined");
        }
        String message = create ? "Registration successful, you can log in now" : "Profile updated successfully";
        return Json.reply("1", message, Json.listData("Data", userRecord(u, "1", message)));
    }

    private JsonObject registrationFailed(String message) {
        return Json.reply("0", message, Json.listData("Data", Json.obj("Status", "0", "Message", message)));
    }
}
