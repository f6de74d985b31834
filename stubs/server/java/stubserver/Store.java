// Part of the stand-in for the shop's API server, which can't be had: a small working replacement
// that tests and local runs talk to instead of it.
package stubserver;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All the server's state, in memory: loaded from seed.json when a server starts, changed by the
 * endpoints, gone when it stops. Each StubServer has its own Store, so every start begins from the
 * seed. The endpoint areas call it while holding its lock (see StubServer), so nothing here
 * synchronises on its own.
 *
 * <p>Order statuses (OM_Stutes): "0" a cart not yet ordered, "1" a confirmed order, "3" a cancelled
 * one. Payment types: {@link #COD} and {@link #ONLINE} (prepaid).
 */
final class Store {
    static final String CART = "0";
    static final String CONFIRMED = "1";
    static final String CANCELLED = "3";
    static final String COD = "COD";
    static final String ONLINE = "Online";

    // ---- the records ---------------------------------------------------------------------------

    /** Shop-wide settings from the seed. */
    static final class Settings {
        double codCharge = 40;
        double referralBonus = 50;
        int defaultAllowCod = 1;
        int versionCode = 1;
        String releaseCode = "1.0";
        String popupUrl = "";
        String staffType = "3";
        String userCodePrefix = "RK";
    }

    static final class State {
        int id;
        String name = "";
        String code = "";
        /** Added to an order's shipping when it is delivered in this state. */
        double deliveryCharge;
        List<City> cities = new ArrayList<>();
    }

    static final class City {
        int id;
        String name = "";
        String shortName = "";
    }

    static final class Category {
        int id;
        String name = "";
    }

    static final class User {
        int id;
        /** "1" buyer, "2" seller, settings.staffType (seed: "3") the shop's staff. */
        String type = "1";
        String firstName = "";
        String lastName = "";
        String email = "";
        String password = "";
        String mobile = "";
        String dob = "";
        String addressType = "0";
        String address = "";
        String pincode = "";
        int stateId;
        int cityId;
        String companyName = "";
        String gst = "";
        String userCode = "";
        double wallet;
        int allowCod = 1;
        String fcmId = "";

        String fullName() {
            return (firstName + " " + lastName).trim();
        }

        /** The name shown for a seller: the company, or the person where there is none. */
        String sellerName() {
            return companyName == null || companyName.isEmpty() ? fullName() : companyName;
        }
    }

    static final class Product {
        int id;
        String name = "";
        String description = "";
        int categoryId;
        int sellerId;
        /** Price before GST. */
        double base;
        /** GST in percent of the base price. */
        double gst;
        /** The struck-out "was" price shown beside the price. */
        double strikePrice;
        /** Percent of a line's amount that may be paid from the buyer's wallet. */
        double walletUse;
        /** Shipping per unit. */
        double shippingCharge;
        boolean active;
        /** Relative paths served by this server ("images/...") or absolute URLs. */
        List<String> images = new ArrayList<>();
        transient boolean deleted;

        double gstAmount() {
            return Json.round2(base * gst / 100.0);
        }

        double price() {
            return Json.round2(Json.round2(base) + gstAmount());
        }

        double discount() {
            return strikePrice > price() ? Json.round2(strikePrice - price()) : 0.0;
        }
    }

    static final class Slider {
        int id;
        String name = "";
        int sellerId;
        String image = "";
    }

    /** One product line of a cart or order, with the prices it was (or is being) bought at. */
    static final class Line {
        int productId;
        int qty;
        String name = "";
        String image = "";
        String sellerName = "";
        double unitBase;
        double unitGst;
        double unitPrice;
        double walletUse;
        double unitShipping;
        double totalBase;
        double totalGst;
        double amount;
    }

    /** A cart (status "0") or an order placed from it ("1", or "3" once cancelled). */
    static final class Order {
        int id;
        int userId;
        String status = CART;
        List<Line> lines = new ArrayList<>();
        String paymentType = ONLINE;
        Integer stateId;
        Integer cityId;
        String stateName = "";
        String cityName = "";
        String address = "";
        String pincode = "";
        String mobile = "";
        String paymentRef = "";
        String date = "";
        String cancelDate = "";
        /** Sum of line bases. */
        double base;
        /** Sum of line GST. */
        double gst;
        /** base + gst. */
        double total;
        /** Per-unit shipping of the lines, the state's delivery charge and any COD charge. */
        double shipping;
        /** total + shipping: the order's value. */
        double finalAmount;
        /** The part paid from the buyer's wallet. */
        double wallet;
        /** finalAmount - wallet: what is left to pay in cash or online. */
        double payment;

        Line line(int productId) {
            for (Line l : lines) {
                if (l.productId == productId) {
                    return l;
                }
            }
            return null;
        }
    }

    /** One change of a user's wallet, as the wallet history lists it. */
    static final class WalletMove {
        int id;
        int userId;
        /** Positive for money in, negative for money out. */
        double amount;
        double opening;
        double closing;
        String remarks = "";
        String date = "";
    }

    static final class Withdraw {
        int id;
        int userId;
        double amount;
        String remarks = "";
        /** "0" pending, "1" paid. */
        String status = "0";
        String date = "";
        String paidDate = "";
    }

    /** A contact-us query. */
    static final class Query {
        int id;
        int userId;
        String name = "";
        String mobile = "";
        String email = "";
        String subject = "";
        String message = "";
        /** "1" open, "0" closed. */
        String active = "1";
        String date = "";
    }

    static final class Image {
        final byte[] data;
        final String contentType;

        Image(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    /** The shape of seed.json. */
    static final class Seed {
        Settings settings = new Settings();
        List<State> states = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Slider> sliders = new ArrayList<>();
    }

    // ---- the state -----------------------------------------------------------------------------

    /** "http://127.0.0.1:PORT", for the URLs of images, invoices and product links. */
    final String hostBase;
    final Settings settings;
    final Map<Integer, State> states = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Slider> sliders = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<WalletMove> walletMoves = new ArrayList<>();
    final Map<Integer, Withdraw> withdraws = new LinkedHashMap<>();
    final Map<Integer, Query> queries = new LinkedHashMap<>();
    /** Uploaded images by path ("images/uploads/..."). */
    final Map<String, Image> images = new LinkedHashMap<>();

    private int nextUserId = 1;
    private int nextProductId = 1;
    private int nextOrderId = 5001;
    private int nextMoveId = 1;
    private int nextWithdrawId = 7001;
    private int nextQueryId = 9001;

    private Store(String hostBase, Seed seed) {
        this.hostBase = hostBase;
        this.settings = seed.settings == null ? new Settings() : seed.settings;
        for (State s : seed.states) {
            states.put(s.id, s);
        }
        for (Category c : seed.categories) {
            categories.put(c.id, c);
        }
        for (User u : seed.users) {
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
            if (u.userCode == null || u.userCode.isEmpty()) {
                u.userCode = settings.userCodePrefix + u.id;
            }
        }
        for (Product p : seed.products) {
            products.put(p.id, p);
            nextProductId = Math.max(nextProductId, p.id + 1);
        }
        for (Slider s : seed.sliders) {
            sliders.put(s.id, s);
        }
        // A seeded balance enters the history as its first movement, so opening and closing
        // balances add up from the start.
        for (User u : seed.users) {
            double start = u.wallet;
            u.wallet = 0;
            if (start != 0) {
                move(u, start, "Opening balance");
            }
        }
    }

    /** A fresh store from the seed.json resource beside StubServer. */
    static Store load(String hostBase) {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not found beside stubserver.StubServer");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                Seed seed = Json.GSON.fromJson(reader, Seed.class);
                return new Store(hostBase, seed == null ? new Seed() : seed);
            }
        } catch (IOException | JsonParseException e) {
            throw new IllegalStateException("cannot read seed.json: " + e.getMessage(), e);
        }
    }

    // ---- lookups -------------------------------------------------------------------------------

    /** A full URL for a path served here ("images/x.png"), or the value itself if it is a URL. */
    String url(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return hostBase + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    String now() {
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date());
    }

    User user(Integer id) {
        return id == null ? null : users.get(id);
    }

    boolean isStaff(User u) {
        return u != null && settings.staffType.equals(u.type);
    }

    boolean isSeller(User u) {
        return u != null && "2".equals(u.type);
    }

    /** The user whose email (any case) or mobile number is the given login name. */
    User userByLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(login) || (!u.mobile.isEmpty() && u.mobile.equals(login))) {
                return u;
            }
        }
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    User userByCode(String code) {
        for (User u : users.values()) {
            if (u.userCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = nextUserId++;
        u.userCode = settings.userCodePrefix + u.id;
        u.allowCod = settings.defaultAllowCod;
        users.put(u.id, u);
        return u;
    }

    State state(Integer id) {
        return id == null ? null : states.get(id);
    }

    City city(Integer id) {
        if (id == null) {
            return null;
        }
        for (State s : states.values()) {
            for (City c : s.cities) {
                if (c.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    State stateOfCity(int cityId) {
        for (State s : states.values()) {
            for (City c : s.cities) {
                if (c.id == cityId) {
                    return s;
                }
            }
        }
        return null;
    }

    /** A state by its id or by its name or code (any case). */
    State resolveState(String idOrName) {
        if (idOrName == null || idOrName.isEmpty()) {
            return null;
        }
        State byId = state(Json.parseId(idOrName));
        if (byId != null) {
            return byId;
        }
        for (State s : states.values()) {
            if (s.name.equalsIgnoreCase(idOrName) || s.code.equalsIgnoreCase(idOrName)) {
                return s;
            }
        }
        return null;
    }

    /** A city of the given state (or of any state when it is null) by its id or name. */
    City resolveCity(State in, String idOrName) {
        if (idOrName == null || idOrName.isEmpty()) {
            return null;
        }
        Integer id = Json.parseId(idOrName);
        for (State s : states.values()) {
            if (in != null && s != in) {
                continue;
            }
            for (City c : s.cities) {
                if ((id != null && c.id == id) || c.name.equalsIgnoreCase(idOrName)) {
                    return c;
                }
            }
        }
        return null;
    }

    String stateName(int id) {
        State s = states.get(id);
        return s == null ? "" : s.name;
    }

    String cityName(int id) {
        City c = city(id);
        return c == null ? "" : c.name;
    }

    Category category(Integer id) {
        return id == null ? null : categories.get(id);
    }

    String categoryName(int id) {
        Category c = categories.get(id);
        return c == null ? "" : c.name;
    }

    /** A product that has not been deleted, active or not. */
    Product product(Integer id) {
        Product p = id == null ? null : products.get(id);
        return p == null || p.deleted ? null : p;
    }

    /** Active products, in category order and then in the order they were added. */
    List<Product> activeProducts() {
        List<Product> out = new ArrayList<>();
        for (Category c : categories.values()) {
            for (Product p : products.values()) {
                if (p.active && !p.deleted && p.categoryId == c.id) {
                    out.add(p);
                }
            }
        }
        for (Product p : products.values()) {
            if (p.active && !p.deleted && !categories.containsKey(p.categoryId)) {
                out.add(p);
            }
        }
        return out;
    }

    Product newProduct() {
        Product p = new Product();
        p.id = nextProductId++;
        products.put(p.id, p);
        return p;
    }

    String sellerName(int sellerId) {
        User u = users.get(sellerId);
        return u == null ? "" : u.sellerName();
    }

    /** The first image URL of a product (a placeholder path when it has none). */
    String firstImage(Product p) {
        return url(p.images.isEmpty() ? "images/products/" + p.id + ".png" : p.images.get(0));
    }

    /** All image URLs of a product. */
    List<String> imageUrls(Product p) {
        List<String> out = new ArrayList<>();
        for (String i : p.images) {
            out.add(url(i));
        }
        if (out.isEmpty()) {
            out.add(firstImage(p));
        }
        return out;
    }

    // ---- carts and orders ----------------------------------------------------------------------

    /** The user's open cart, made when asked to; null when there is none. */
    Order cartOf(User u, boolean create) {
        for (Order o : orders.values()) {
            if (o.userId == u.id && CART.equals(o.status)) {
                return o;
            }
        }
        if (!create) {
            return null;
        }
        Order o = new Order();
        o.id = nextOrderId++;
        o.userId = u.id;
        orders.put(o.id, o);
        return o;
    }

    Order order(Integer id) {
        return id == null ? null : orders.get(id);
    }

    /**
     * Works out a cart's amounts afresh. Lines take the product's current prices (a cart follows
     * price changes until it is ordered); the shipping adds each line's per-unit shipping, the
     * delivery state's charge (the order's state, else the buyer's) and the COD charge; the wallet
     * part is each line's amount times its product's wallet-use percent, capped by the buyer's
     * balance.
     */
    void price(Order o) {
        User u = users.get(o.userId);
        double base = 0, gst = 0, shipping = 0, walletCap = 0;
        for (Line l : o.lines) {
            Product p = products.get(l.productId);
            if (p != null && CART.equals(o.status)) {
                l.name = p.name;
                l.image = firstImage(p);
                l.sellerName = sellerName(p.sellerId);
                l.unitBase = Json.round2(p.base);
                l.unitGst = p.gstAmount();
                l.unitPrice = p.price();
                l.walletUse = p.walletUse;
                l.unitShipping = p.shippingCharge;
            }
            l.totalBase = Json.round2(l.unitBase * l.qty);
            l.totalGst = Json.round2(l.unitGst * l.qty);
            l.amount = Json.round2(l.unitPrice * l.qty);
            base += l.totalBase;
            gst += l.totalGst;
            shipping += l.unitShipping * l.qty;
            walletCap += l.amount * l.walletUse / 100.0;
        }
        State st = state(o.stateId != null ? o.stateId : (u == null ? null : u.stateId));
        if (st != null && !o.lines.isEmpty()) {
            shipping += st.deliveryCharge;
        }
        if (COD.equals(o.paymentType) && !o.lines.isEmpty()) {
            shipping += settings.codCharge;
        }
        o.base = Json.round2(base);
        o.gst = Json.round2(gst);
        o.total = Json.round2(o.base + o.gst);
        o.shipping = Json.round2(shipping);
        o.finalAmount = Json.round2(o.total + o.shipping);
        double balance = u == null ? 0 : Math.max(0, u.wallet);
        o.wallet = Json.round2(Math.min(Math.min(walletCap, balance), o.finalAmount));
        o.payment = Json.round2(o.finalAmount - o.wallet);
    }

    /** Orders (not carts) of a user, newest first. */
    List<Order> placedOrdersOf(int userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId && !CART.equals(o.status)) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** Takes a deleted product out of every open cart; carts left empty go. */
    void dropFromCarts(int productId) {
        List<Integer> empty = new ArrayList<>();
        for (Order o : orders.values()) {
            if (CART.equals(o.status)) {
                o.lines.removeIf(l -> l.productId == productId);
                if (o.lines.isEmpty()) {
                    empty.add(o.id);
                }
            }
        }
        for (Integer id : empty) {
            orders.remove(id);
        }
    }

    // ---- wallet --------------------------------------------------------------------------------

    /** Changes a user's balance by amount (negative takes out) and records the movement. */
    WalletMove move(User u, double amount, String remarks) {
        WalletMove m = new WalletMove();
        m.id = nextMoveId++;
        m.userId = u.id;
        m.amount = Json.round2(amount);
        m.opening = Json.round2(u.wallet);
        u.wallet = Json.round2(u.wallet + m.amount);
        m.closing = u.wallet;
        m.remarks = remarks;
        m.date = now();
        walletMoves.add(m);
        return m;
    }

    /** A user's wallet movements, newest first. */
    List<WalletMove> movesOf(int userId) {
        List<WalletMove> out = new ArrayList<>();
        for (WalletMove m : walletMoves) {
            if (m.userId == userId) {
                out.add(0, m);
            }
        }
        return out;
    }

    Withdraw newWithdraw() {
        Withdraw w = new Withdraw();
        w.id = nextWithdrawId++;
        withdraws.put(w.id, w);
        return w;
    }

    Query newQuery() {
        Query q = new Query();
        q.id = nextQueryId++;
        queries.put(q.id, q);
        return q;
    }

    // ---- images --------------------------------------------------------------------------------

    /** Keeps an uploaded image and returns the path it is served at. */
    String addImage(String name, byte[] data) {
        String path = "images/uploads/" + name + "." + Png.extension(data);
        images.put(path, new Image(data, Png.contentType(data)));
        return path;
    }

    Image image(String path) {
        return images.get(path);
    }
}
