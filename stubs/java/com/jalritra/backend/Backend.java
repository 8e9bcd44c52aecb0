/*
 * Backend stand-in: a plain replacement for the app's server, which can't be had. It listens on
 * loopback (127.0.0.1) only, keeps in memory what the app posts and answers every path the app
 * calls (WebServiceApi, ApiManager) from that state, in the reply shapes the app parses.
 * Start it alone with `Backend.main` (port 8088, the app's base_url default, or the first argument);
 * tests start it in-process with Backend.start(0) and point the base_url system property at url().
 *
 * Replies: 200 {status, message, data, show_message_to_user, developer_message}; a refusal (unknown
 * user, wrong password, ...) is {status:false, message, show_message_to_user} with an HTTP error code, which
 * the app hands to OnFailure. An empty list (or a page past its end) is answered as the screens that ask
 * for it read it: a refusal with HTTP 200 where their success branch shows its message, search with an
 * empty data array, and an HTTP error code only where a screen reads it from its failure branch alone.
 * JSON bodies must carry WebServiceApi's HMAC "signature" header; a "tm" more than five minutes off the
 * server's clock is refused as the app's ErrorModel expects.
 * To add or fix a path: one on("path", in -> reply) line in the constructor.
 */
package com.jalritra.backend;

import com.jalritra.app.WebTasks.SecurityManager;
import com.jalritra.app.constants.ApiConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public class Backend {

    interface Handler {
        JSONObject handle(JSONObject in) throws Exception;
    }

    /** A refused request: its HTTP code (200 where the app reads it as a reply) and the {status:false, message} body. */
    static class Refusal extends Exception {
        final int code;
        final JSONObject reply;

        Refusal(int code, JSONObject reply) {
            super(reply.optString("message"));
            this.code = code;
            this.reply = reply;
        }
    }

    static final int PAGE_SIZE = 10;
    static final int DAILY_CREDIT = 1;

    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    private int sequence;

    // the store
    final Map<String, JSONObject> users = new LinkedHashMap<>();        // auth_key -> user
    final Map<String, String> tokens = new HashMap<>();                 // oauthtoken -> auth_key
    final Set<String> follows = new LinkedHashSet<>();                  // "follower>followed"
    final Map<String, JSONObject> competitions = new LinkedHashMap<>(); // competition_auth -> competition
    final Map<String, String> images = new HashMap<>();                 // image_id -> upload name
    final Map<String, byte[]> uploads = new HashMap<>();                // upload name -> bytes
    final List<JSONObject> challenges = new ArrayList<>();              // entries and their scores
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> ratings = new ArrayList<>();
    final List<JSONObject> notifications = new ArrayList<>();
    final List<JSONObject> messages = new ArrayList<>();
    final Set<String> consents = new LinkedHashSet<>();                 // device ids
    final JSONArray competitionValues = new JSONArray();
    final JSONArray creditPrices = new JSONArray();
    /** The app version on offer and the oldest one still served: an operator's settings. */
    public String latestVersion = "1.0";
    public String requiredVersion = "1.0";

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    /** Starts a stand-in on 127.0.0.1:port (0: any free port). */
    public static Backend start(int port) throws Exception {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    Backend(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::exchange);
        String[] values = {"0", "1", "2", "5"};
        for (int i = 0; i < values.length; i++) {
            competitionValues.put(new JSONObject().put("id", "" + (i + 1)).put("credits", values[i])
                    .put("amount", values[i] + ".00").put("is_active", "1").put("created_on", now()));
        }
        String[][] prices = {{"5", "4.99"}, {"10", "8.99"}, {"25", "19.99"}};
        for (int i = 0; i < prices.length; i++) {
            creditPrices.put(new JSONObject().put("id", "" + (i + 1)).put("credit", prices[i][0])
                    .put("credit_text", prices[i][0] + " Credits").put("credit_amount", prices[i][1])
                    .put("currency", "$").put("paypal_currencycode", "USD"));
        }

        // start, consent, sign-up and sign-in
        on("User/get_appication_data", in -> ok("", new JSONObject().put("contact_email", "support@localhost")
                .put("update_required", older(in.optString("appversion"), latestVersion) ? 1 : 0)
                .put("mendatory", older(in.optString("appversion"), requiredVersion) ? 1 : 0)
                .put("update_message", "Version " + latestVersion + " is available.").put("app_url", url() + "app")
                .put("credit_value", "1.00").put("competition_image", url() + "uploads/competition.png")));
        on("consent/check_is_consent_accept", in -> ok("", new JSONObject()
                .put("is_accept", consents.contains(in.optString("device_id")) ? "YES" : "NO")
                .put("url", url() + "consent")));
        on("consent/add_user_consent", in -> {
            consents.add(in.getString("device_id"));
            return ok("Consent saved", null);
        });
        on("User/upload_user_image", in -> ok("Image uploaded", new JSONObject()
                .put("image_name", in.getString("image_url")).put("image_url", url() + "uploads/" + in.getString("image_url"))));
        on("User/user_register", in -> {
            if (byEmail(in.getString("email")) != null) {
                throw refusal(409, "This email is already registered");
            }
            newUser(in, "normal").put("password", in.getString("password"));
            return ok("Registration successful. Please log in.", null);
        });
        on("User/user_login", in -> {
            JSONObject user = byEmail(in.getString("email"));
            if (user == null || !in.getString("password").equals(user.optString("password"))) {
                throw refusal(401, "Invalid email or password");
            }
            return signedIn(user, in);
        });
        on("User/forgot_password", in -> {
            if (byEmail(in.getString("email")) == null) {
                throw refusal(404, "No account uses this email");
            }
            return ok("We have sent you an email to reset your password", null);
        });
        on("User/social_login", in -> {
            JSONObject user = null;
            for (JSONObject u : users.values()) {
                if (u.optString("login_type").equals(in.getString("login_type"))
                        && u.optString("social_login_id").equals(in.getString("social_login_id"))) {
                    user = u;
                }
            }
            if (user == null) {
                user = newUser(in, in.getString("login_type")).put("social_login_id", in.getString("social_login_id"))
                        .put("profile_img", in.optString("profile_image"));
            }
            return signedIn(user, in);
        });
        on("auth/validate_oauthtoken", in -> {
            JSONObject user = users.get(tokens.get(in.getString("oauthtoken")));
            if (user == null) {
                throw refusal(401, "Your session has expired. Please log in again.");
            }
            return ok("", null).put("is_competitioncreator", user.getString("is_competitioncreator"));
        });
        on("auth/logout", in -> {
            if (tokens.remove(in.getString("oauthtoken")) == null) {
                throw refusal(401, "Your session has expired. Please log in again.");
            }
            return ok("Logged out", null);
        });
        on("user/check_userblock_android", in -> {
            if (me(in).getString("is_active").equals("0")) {
                return new JSONObject().put("status", false).put("message", "Your account has been blocked.");
            }
            return ok("user not block", null);
        });
        on("user/update_last_online", in -> {
            me(in).put("last_online", now());
            return ok("", null);
        });

        // own profile
        on("User/user_fullinfo", in -> {
            JSONObject user = me(in);
            String today = now().substring(0, 10);
            if (!today.equals(user.optString("daily_credit_gmt"))) {
                user.put("credits", user.getInt("credits") + DAILY_CREDIT).put("daily_credit", DAILY_CREDIT)
                        .put("daily_credit_gmt", today).put("daily_credit_gmt_timestamp", System.currentTimeMillis() / 1000)
                        .put("daily_message", "You received " + DAILY_CREDIT + " free credit today.");
            }
            return ok("", view(user, user));
        });
        on("User/update_userdetail", in -> {
            JSONObject user = me(in);
            JSONObject other = byEmail(in.getString("email"));
            if (other != null && other != user) {
                throw refusal(409, "This email is already registered");
            }
            for (String key : new String[]{"full_name", "email", "address", "latitude", "longitude", "country_code", "country_offset"}) {
                user.put(key, in.opt(key) != null ? in.get(key) : user.opt(key));
            }
            if (!in.optString("profile_image").isEmpty()) {
                user.put("profile_img", url() + "uploads/" + in.getString("profile_image"));
            }
            return ok("Profile updated", view(user, user));
        });
        on("User/change_password", in -> {
            JSONObject user = me(in);
            if (!in.getString("old_password").equals(user.optString("password"))) {
                throw refusal(401, "Your current password is incorrect");
            }
            user.put("password", in.getString("new_password"));
            return ok("Password changed", null);
        });
        on("User/change_email", in -> {
            me(in);
            if (byEmail(in.getString("email")) != null) {
                throw refusal(409, "This email is already registered");
            }
            String token = String.format(Locale.ROOT, "%04d", (int) (Math.random() * 10000));
            return ok("A verification code was sent to " + in.getString("email"), new JSONObject().put("token", token));
        });

        // people and follows
        on("User/get_userdeatils", in -> ok("", view(user(in.getString("user_auth_key")), users.get(in.optString("auth_key")))));
        on("user/getall_users", in -> {
            JSONObject viewer = users.get(in.optString("auth_key"));
            String keyword = in.optString("keyvalue").toLowerCase(Locale.ROOT);
            JSONArray found = new JSONArray();
            for (JSONObject u : users.values()) {
                if (u != viewer && u.getString("full_name").toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.put(view(u, viewer));
                }
            }
            // none found: status true with no data, on which search shows "No players found" and the network list goes on to
            // its followings; a page past the end: status false, as status true resets the home suggestions' follow buttons
            return found.length() == 0 ? ok("", found) : page(found, in, refusal(200, "No more members"));
        });
        on("user/add_to_following", in -> {
            JSONObject user = me(in);
            follows.add(user.getString("auth_key") + ">" + user(in.getString("follower_authkey")).getString("auth_key"));
            return ok("You are now following " + users.get(in.getString("follower_authkey")).getString("full_name"), followList(user, true));
        });
        on("user/unfollow_user", in -> {
            JSONObject user = me(in);
            follows.remove(user.getString("auth_key") + ">" + user(in.getString("follower_authkey")).getString("auth_key"));
            return ok("You have unfollowed " + users.get(in.getString("follower_authkey")).getString("full_name"), followList(user, true));
        });
        // followings refused when empty: only on failure do the network list merge that page's suggestions and the
        // new-message list show its text
        on("user/getfollowing_userlist", in -> page(followList(me(in), true), in, refusal(404, "You are not following anyone yet")));
        on("user/getfollowers_userlist", in -> page(followList(me(in), false), in, refusal(200, "No followers yet")));

        // credits, PayPal and ratings
        on("Country/get_credit_pricelist", in -> ok("", creditPrices));
        on("payment/payfor_creditvalue", in -> {
            JSONObject user = me(in);
            JSONObject payment = in.getJSONObject("responsecode").getJSONObject("response");
            if (!"approved".equals(payment.optString("state"))) {
                throw refusal(402, "The payment was not approved");
            }
            user.put("credits", user.getInt("credits") + in.getInt("amount"));
            return ok(in.getInt("amount") + " credits added", view(user, user));
        });
        on("payment/add_payuserdetails", in -> {
            JSONObject user = me(in);
            new JSONObject(in.getString("responsecode"));
            user.put("is_paypalverify", "YES");
            return ok("Your PayPal account is linked", view(user, user));
        });
        on("payment/rate_to_user", in -> {
            JSONObject user = me(in);
            user(in.getString("rat_to_user_auth"));
            for (JSONObject r : ratings) {
                if (r.getString("ratby_user_auth").equals(user.getString("auth_key")) && r.getString("competition_auth").equals(in.getString("competition_auth"))) {
                    throw refusal(409, "You have already rated this competition");
                }
            }
            ratings.add(new JSONObject().put("ratby_user_auth", user.getString("auth_key")).put("rat_to_user_auth", in.getString("rat_to_user_auth"))
                    .put("competition_auth", in.getString("competition_auth")).put("rating", in.getString("rating"))
                    .put("comment", in.optString("comment")).put("created_on", now()));
            return ok("Thank you for your feedback", null);
        });
        on("User/get_user_rating", in -> {
            JSONObject user = me(in);
            JSONArray found = new JSONArray();
            for (JSONObject r : ratings) {
                if (r.getString("rat_to_user_auth").equals(user.getString("auth_key"))) {
                    JSONObject by = users.get(r.getString("ratby_user_auth"));
                    found.put(new JSONObject().put("win_comment", r.getString("comment")).put("created_on", r.getString("created_on"))
                            .put("full_name", by.getString("full_name")).put("profile_image", by.getString("profile_img")).put("rating", r.getString("rating")));
                }
            }
            return ok(found.length() == 0 ? "No reviews yet" : "", found);
        });

        // competitions
        on("competitions/getcompetitions_value", in -> ok("", competitionValues));
        on("competitions/get_user_forinvite", in -> invitable(in, false));
        on("competitions/get_caseuser_forinvite", in -> invitable(in, true));
        on("competitions/upload_image", in -> {
            me(in);
            String id = next("i");
            images.put(id, in.getString("image"));
            return ok("Image uploaded", new JSONObject().put("image_id", id).put("image_url", url() + "uploads/" + in.getString("image")));
        });
        on("competitions/create_open_competition", in -> create(in));
        on("competitions/create_competition", in -> create(in));
        on("competitions/update_competition", in -> {
            JSONObject competition = competition(in.getString("competition_auth"));
            if (!competition.getString("auth_key").equals(me(in).getString("auth_key"))) {
                throw refusal(403, "Only the owner can edit this competition");
            }
            competition.put("title", in.getString("title")).put("competition_title", in.getString("title"))
                    .put("description", in.optString("description")).put("images", ids(in.optString("image_ids")));
            return ok("Competition updated", null);
        });
        // the home list is refused when empty: the home screen shows its suggested members on failure only
        on("competitions/get_all_competition", in -> page(competitionList(in, "all"), in, refusal(404, "No competitions yet")));
        on("Competition/get_competitionby_keyvalue", in -> page(competitionList(in, "all"), in, refusal(200, "No competitions found")));
        on("User/get_competition_byuser", in -> page(competitionList(in, "created"), in, refusal(200, "You have not created any competitions yet")));
        on("User/get_playchallenge_list", in -> page(competitionList(in, "challenged"), in, refusal(200, "No challenged competitions available")));
        // a refresh of an empty list (no ids) is answered as that list's empty page
        on("competitions/refresh_competitions", in -> refresh(in, refusal(404, "No competitions yet")));
        on("user/refresh_get_competition_byuser", in -> refresh(in, refusal(200, "You have not created any competitions yet")));
        on("user/refresh_get_playchallenge_list", in -> refresh(in, refusal(200, "No challenged competitions available")));
        on("competitions/get_a_competition", in -> {
            JSONObject competition = competition(in.getString("competition_auth"));
            JSONObject data = competitionView(competition, users.get(in.optString("auth_key")));
            JSONArray urls = data.getJSONArray("images");
            JSONArray detailed = new JSONArray();
            for (int i = 0; i < urls.length(); i++) {
                detailed.put(new JSONObject().put("id", competition.getJSONArray("images").getString(i)).put("url", urls.getString(i)));
            }
            return ok("", data.put("images", detailed));
        });
        on("competitions/get_usercomments", in -> {
            competition(in.getString("competition_auth"));
            JSONArray found = new JSONArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JSONObject c = comments.get(i);
                if (c.getString("competition_auth").equals(in.getString("competition_auth"))) {
                    JSONObject by = users.get(c.getString("auth_key"));
                    found.put(new JSONObject(c.toString()).put("user_name", by.getString("full_name")).put("profile_image", by.getString("profile_img")));
                }
            }
            return page(found, in, refusal(200, "No comments yet"));
        });
        on("competitions/user_comment", in -> {
            comments.add(new JSONObject().put("comment_id", next("m")).put("auth_key", me(in).getString("auth_key"))
                    .put("competition_auth", competition(in.getString("competition_auth")).getString("competition_auth"))
                    .put("comment", in.getString("comment")).put("created_on", now()));
            return ok("Comment added", null);
        });
        on("competitions/get_competition_leaderboard", in -> {
            JSONObject competition = competition(in.getString("competition_auth"));
            JSONArray board = new JSONArray();
            for (JSONObject entry : leaderboard(competition)) {
                JSONObject player = users.get(entry.getString("auth_key"));
                board.put(new JSONObject().put("auth_key", player.getString("auth_key")).put("game_score", "" + entry.getInt("game_score"))
                        .put("title", competition.getString("title")).put("user_name", player.getString("full_name"))
                        .put("profile_image", player.getString("profile_img")).put("is_winner", isWinner(competition, player) ? "1" : "0"));
            }
            // none yet: refused, as LeaderboardFragment reads this message from its failure branch; a page past the end:
            // status false, on which its success branch keeps the list (its failure branch hides it)
            return page(board, in, board.length() == 0 ? refusal(404, "There are no entries yet for this competition") : refusal(200, "No more entries"));
        });
        on("User/join_challenge", in -> join(in));
        on("user/join_open_challenge", in -> join(in));
        on("User/update_gamescore", in -> {
            JSONObject entry = null;
            for (JSONObject c : challenges) {
                if (c.getString("challenge_auth").equals(in.getString("challenge_auth"))) {
                    entry = c;
                }
            }
            if (entry == null) {
                throw refusal(404, "Unknown challenge");
            }
            JSONObject competition = competitions.get(entry.getString("competition_auth"));
            if (ended(competition)) {
                return ok("This competition has ended", null).put("status", 2);
            }
            int score = new JSONObject(in.getString("game_process")).optInt("score");
            entry.put("game_score", Math.max(score, entry.getInt("game_score")));
            JSONObject player = users.get(entry.getString("auth_key"));
            if (!player.getString("auth_key").equals(competition.getString("auth_key"))) {
                notifyUser(competition.getString("auth_key"), competition, player.getString("full_name") + " played your competition " + competition.getString("title"));
            }
            return ok("Your score of " + score + " has been submitted", null);
        });

        // notifications and chat
        on("notification/get_user_notification", in -> {
            JSONObject user = me(in);
            JSONArray found = new JSONArray();
            for (int i = notifications.size() - 1; i >= 0; i--) {
                JSONObject n = notifications.get(i);
                if (n.getString("auth_key").equals(user.getString("auth_key"))) {
                    found.put(notificationView(n, user));
                }
            }
            return page(found, in, refusal(200, "No notifications yet"));
        });
        on("Notification/get_total_unread_notificationcount", in -> {
            String key = me(in).getString("auth_key");
            int unreadNotifications = 0;
            int unreadMessages = 0;
            for (JSONObject n : notifications) {
                unreadNotifications += n.getString("auth_key").equals(key) && n.getString("is_read").equals("0") ? 1 : 0;
            }
            for (JSONObject m : messages) {
                unreadMessages += m.getString("message_to_id").equals(key) && m.getString("is_read").equals("0") ? 1 : 0;
            }
            return ok("", new JSONObject().put("notification_count", unreadNotifications).put("message_count", unreadMessages)
                    .put("Badge_Count", unreadNotifications + unreadMessages));
        });
        on("Notification/mark_as_readnotification", in -> {
            String key = me(in).getString("auth_key");
            for (JSONObject n : notifications) {
                if (n.getString("auth_key").equals(key) && n.getString("notification_id").equals(in.getString("notification_id"))) {
                    n.put("is_read", "1");
                }
            }
            return ok("", null);
        });
        on("notification/mark_all_as_readnotification", in -> {
            String key = me(in).getString("auth_key");
            for (JSONObject n : notifications) {
                if (n.getString("auth_key").equals(key)) {
                    n.put("is_read", "1");
                }
            }
            return ok("All notifications marked as read", null);
        });
        on("chat/send_message", in -> {
            JSONObject message = new JSONObject().put("id", next("m")).put("message_from_id", me(in).getString("auth_key"))
                    .put("message_to_id", user(in.getString("message_to_id")).getString("auth_key"))
                    .put("message", in.getString("message")).put("is_read", "0").put("created_on", now());
            messages.add(message);
            return ok("Message sent", messageView(message));
        });
        on("chat/get_user_chat", in -> {
            String key = me(in).getString("auth_key");
            String other = user(in.getString("message_to_id")).getString("auth_key");
            JSONArray found = new JSONArray();
            for (int i = messages.size() - 1; i >= 0; i--) {
                JSONObject m = messages.get(i);
                if (m.getString("message_from_id").equals(other) && m.getString("message_to_id").equals(key)) {
                    m.put("is_read", "1");
                }
                if ((m.getString("message_from_id") + m.getString("message_to_id")).equals(key + other)
                        || (m.getString("message_from_id") + m.getString("message_to_id")).equals(other + key)) {
                    found.put(messageView(m));
                }
            }
            if (found.length() == 0) {
                throw refusal(404, "No messages yet"); // ChatActivity shows this from its failure branch alone
            }
            return ok("", found); // the whole conversation, newest first: ChatActivity shows it in one list
        });
        on("chat/get_chat_userlist", in -> {
            JSONObject user = me(in);
            String key = user.getString("auth_key");
            Map<String, JSONObject> last = new LinkedHashMap<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                JSONObject m = messages.get(i);
                String other = m.getString("message_from_id").equals(key) ? m.getString("message_to_id")
                        : m.getString("message_to_id").equals(key) ? m.getString("message_from_id") : null;
                if (other != null && !last.containsKey(other)) {
                    last.put(other, new JSONObject().put("userinfo", view(users.get(other), user)).put("message", m.getString("message"))
                            .put("is_read", m.getString("is_read")).put("created_on", m.getString("created_on")));
                }
            }
            JSONArray found = new JSONArray(last.values());
            // a page past the end is refused: with no notifications, the inbox's status false branch shows its message over the list
            return page(found, in, found.length() == 0 ? refusal(200, "No messages yet") : refusal(404, "No more messages"));
        });
    }

    void on(String path, Handler handler) {
        handlers.put(path.toLowerCase(Locale.ROOT), handler);
    }

    // ---- replies and the store's views

    static JSONObject ok(String message, Object data) throws Exception {
        return new JSONObject().put("status", true).put("message", message).put("data", data);
    }

    static Refusal refusal(int code, String message) throws Exception {
        return new Refusal(code, new JSONObject().put("status", false).put("message", message).put("show_message_to_user", "yes"));
    }

    /** The page_number'th page of list (10 a page), or the refusal empty when that page is empty (none yet, or past the end). */
    static JSONObject page(JSONArray list, JSONObject in, Refusal empty) throws Exception {
        int first = (Math.max(in.optInt("page_number", 1), 1) - 1) * PAGE_SIZE;
        JSONArray page = new JSONArray();
        for (int i = first; i < Math.min(first + PAGE_SIZE, list.length()); i++) {
            page.put(list.get(i));
        }
        if (page.length() == 0) {
            throw empty;
        }
        return ok("", page);
    }

    String next(String prefix) {
        return prefix + (++sequence);
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    JSONObject user(String authKey) throws Exception {
        JSONObject user = users.get(authKey);
        if (user == null) {
            throw refusal(401, "Invalid auth key");
        }
        return user;
    }

    /** An operator's block of the member who uses email. */
    public void block(String email) throws Exception {
        byEmail(email).put("is_active", "0");
    }

    /** Whether dotted version a comes before b. */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "", q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            int d = Integer.compare(p.isEmpty() ? 0 : Integer.parseInt(p), q.isEmpty() ? 0 : Integer.parseInt(q));
            if (d != 0) {
                return d < 0;
            }
        }
        return false;
    }

    JSONObject me(JSONObject in) throws Exception {
        return user(in.optString("auth_key"));
    }

    JSONObject byEmail(String email) {
        for (JSONObject u : users.values()) {
            if (u.optString("email").equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    JSONObject newUser(JSONObject in, String loginType) throws Exception {
        String key = next("member"); // the create form takes an invitee's key only when longer than four characters
        String image = in.optString("profile_image");
        JSONObject user = new JSONObject().put("auth_key", key).put("email", in.optString("email").trim())
                .put("full_name", in.optString("full_name").trim()).put("profile_img", url() + "uploads/" + (image.isEmpty() ? "default_profile.png" : image))
                .put("address", in.optString("address")).put("latitude", in.optString("latitude", "0.0"))
                .put("longitude", in.optString("longitude", "0.0")).put("country_code", in.optString("country_code"))
                .put("country_offset", in.optString("country_offset")).put("login_type", loginType).put("credits", 0)
                .put("is_paypalverify", "NO").put("is_email_verify", "1").put("is_competitioncreator", "1").put("is_active", "1")
                .put("last_online", now()).put("daily_credit", "0").put("daily_credit_gmt", "").put("daily_credit_gmt_timestamp", 0)
                .put("daily_message", "");
        users.put(key, user);
        return user;
    }

    JSONObject signedIn(JSONObject user, JSONObject in) throws Exception {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.getString("auth_key"));
        for (String key : new String[]{"device_token", "device_type", "device_id", "device_name", "app_version"}) {
            user.put(key, in.optString(key));
        }
        user.put("last_online", now());
        return ok("Login successful", view(user, user).put("oauthtoken", token));
    }

    /** A user as another user (viewer, null for a guest) sees them. */
    JSONObject view(JSONObject user, JSONObject viewer) throws Exception {
        JSONObject view = new JSONObject(user.toString());
        view.remove("password");
        String key = user.getString("auth_key");
        String viewerKey = viewer == null ? "" : viewer.getString("auth_key");
        int followers = 0;
        int following = 0;
        for (String f : follows) {
            followers += f.endsWith(">" + key) ? 1 : 0;
            following += f.startsWith(key + ">") ? 1 : 0;
        }
        double sum = 0;
        int count = 0;
        for (JSONObject r : ratings) {
            if (r.getString("rat_to_user_auth").equals(key)) {
                sum += Double.parseDouble(r.getString("rating"));
                count++;
            }
        }
        return view.put("follwer_count", followers).put("follwing_count", following)
                .put("is_following", follows.contains(viewerKey + ">" + key) ? "1" : "0")
                .put("is_follower", follows.contains(key + ">" + viewerKey) ? "1" : "0")
                .put("rating", count == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / count))
                .put("current_gmt_time", now()).put("current_gmt_timestamp", (int) (System.currentTimeMillis() / 1000));
    }

    /** Whom user follows (following) or who follows user, as user sees them. */
    JSONArray followList(JSONObject user, boolean following) throws Exception {
        JSONArray list = new JSONArray();
        String key = user.getString("auth_key");
        for (String f : follows) {
            String[] pair = f.split(">");
            if (pair[following ? 0 : 1].equals(key)) {
                list.put(view(users.get(pair[following ? 1 : 0]), user));
            }
        }
        return list;
    }

    JSONObject invitable(JSONObject in, boolean cashPlayers) throws Exception {
        JSONObject user = me(in);
        JSONArray found = new JSONArray();
        for (JSONObject u : users.values()) {
            if (u != user && (!cashPlayers || u.getString("is_paypalverify").equals("YES"))) {
                found.put(view(u, user));
            }
        }
        return page(found, in, refusal(200, "No players found"));
    }

    // ---- competitions

    JSONObject competition(String competitionAuth) throws Exception {
        JSONObject competition = competitions.get(competitionAuth);
        if (competition == null) {
            throw refusal(404, "Competition not found");
        }
        return competition;
    }

    static JSONArray ids(String commaSeparated) {
        JSONArray ids = new JSONArray();
        for (String id : commaSeparated.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.put(id.trim());
            }
        }
        return ids;
    }

    JSONObject create(JSONObject in) throws Exception {
        JSONObject user = me(in);
        String type = in.getString("competition_type");
        int credits = 0;
        for (int i = 0; i < competitionValues.length(); i++) {
            if (competitionValues.getJSONObject(i).getString("id").equals(in.optString("competition_value_id"))) {
                credits = competitionValues.getJSONObject(i).getInt("credits");
            }
        }
        JSONArray invited = ids(in.optString("invite_user"));
        if (!type.equals("open") && invited.length() == 0) {
            throw refusal(400, "Please invite at least one player");
        }
        for (int i = 0; i < invited.length(); i++) {
            user(invited.getString(i));
        }
        String id = next("c");
        JSONObject competition = new JSONObject().put("competition_auth", id).put("auth_key", user.getString("auth_key"))
                .put("title", in.getString("title")).put("competition_title", in.getString("title"))
                .put("description", in.optString("description")).put("competition_type", type)
                .put("start_date", in.optString("start_date", now())).put("end_date", in.getString("end_date"))
                .put("competition_value_id", in.optString("competition_value_id")).put("credits", credits)
                .put("invite_user", invited).put("images", ids(in.optString("image_ids"))).put("version", in.optString("version", "7.1"))
                .put("created_on", now());
        competitions.put(id, competition);
        for (int i = 0; i < invited.length(); i++) {
            notifyUser(invited.getString(i), competition, user.getString("full_name") + " challenged you to " + competition.getString("title"));
        }
        return ok("Competition created", new JSONObject().put("competition_auth", id).put("credits", user.getInt("credits")));
    }

    boolean ended(JSONObject competition) throws Exception {
        return competition.getString("end_date").compareTo(now()) <= 0;
    }

    boolean invited(JSONObject competition, String key) throws Exception {
        return competition.getJSONArray("invite_user").toString().contains("\"" + key + "\"");
    }

    boolean visible(JSONObject competition, JSONObject viewer) throws Exception {
        String key = viewer == null ? "" : viewer.getString("auth_key");
        return competition.getString("competition_type").equals("open") || competition.getString("auth_key").equals(key) || invited(competition, key);
    }

    int plays(JSONObject competition, String key) throws Exception {
        int plays = 0;
        for (JSONObject c : challenges) {
            plays += c.getString("competition_auth").equals(competition.getString("competition_auth")) && c.getString("auth_key").equals(key) ? 1 : 0;
        }
        return plays;
    }

    /** Each player's best scored entry, best first. */
    List<JSONObject> leaderboard(JSONObject competition) throws Exception {
        Map<String, JSONObject> best = new LinkedHashMap<>();
        for (JSONObject c : challenges) {
            JSONObject known = best.get(c.getString("auth_key"));
            if (c.getString("competition_auth").equals(competition.getString("competition_auth")) && c.getInt("game_score") >= 0
                    && (known == null || c.getInt("game_score") > known.getInt("game_score"))) {
                best.put(c.getString("auth_key"), c);
            }
        }
        List<JSONObject> board = new ArrayList<>(best.values());
        board.sort((a, b) -> b.optInt("game_score") - a.optInt("game_score"));
        return board;
    }

    boolean isWinner(JSONObject competition, JSONObject user) throws Exception {
        List<JSONObject> board = leaderboard(competition);
        return ended(competition) && !board.isEmpty() && board.get(0).getString("auth_key").equals(user.getString("auth_key"));
    }

    /** A competition as viewer (null for a guest) sees it; images as URLs. */
    JSONObject competitionView(JSONObject competition, JSONObject viewer) throws Exception {
        JSONObject view = new JSONObject(competition.toString());
        String key = viewer == null ? "" : viewer.getString("auth_key");
        JSONArray urls = new JSONArray();
        JSONArray imageIds = competition.getJSONArray("images");
        for (int i = 0; i < imageIds.length(); i++) {
            urls.put(url() + "uploads/" + images.get(imageIds.getString(i)));
        }
        JSONArray invitees = new JSONArray();
        for (int i = 0; i < competition.getJSONArray("invite_user").length(); i++) {
            invitees.put(view(users.get(competition.getJSONArray("invite_user").getString(i)), viewer));
        }
        JSONObject owner = users.get(competition.getString("auth_key"));
        boolean open = competition.getString("competition_type").equals("open");
        List<JSONObject> board = leaderboard(competition);
        return view.put("images", urls).put("invited_user", invitees).put("owner_info", view(owner, viewer))
                .put("status", ended(competition) ? "completed" : "running")
                .put("play_count", "" + plays(competition, key)).put("owner_play_count", "" + plays(competition, owner.getString("auth_key")))
                .put("potential_winnings", String.format(Locale.ROOT, "%.2f", competition.getInt("credits") * (invitees.length() + 1) * 1.0))
                .put("is_challengeable", !ended(competition) && (open || plays(competition, key) == 0) && visible(competition, viewer) ? "1" : "0")
                .put("share_link", "jalritra://competition?competition_auth=" + competition.getString("competition_auth"))
                .put("message", ended(competition) ? (board.isEmpty() ? "This competition has ended" : "This competition was won by "
                        + users.get(board.get(0).getString("auth_key")).getString("full_name")) : "")
                .put("playoff_flag", "0").put("playoff_count", "0");
    }

    JSONArray competitionList(JSONObject in, String which) throws Exception {
        JSONObject viewer = users.get(in.optString("auth_key"));
        String key = viewer == null ? "" : viewer.getString("auth_key");
        String keyword = in.optString("keyvalue").toLowerCase(Locale.ROOT);
        List<JSONObject> all = new ArrayList<>(competitions.values());
        JSONArray found = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject c = all.get(i);
            boolean mine = c.getString("auth_key").equals(key);
            boolean listed = which.equals("all") ? visible(c, viewer) && c.getString("title").toLowerCase(Locale.ROOT).contains(keyword)
                    : which.equals("created") ? mine : !mine && (invited(c, key) || plays(c, key) > 0);
            if (listed) {
                found.put(competitionView(c, viewer));
            }
        }
        return found;
    }

    JSONObject refresh(JSONObject in, Refusal empty) throws Exception {
        JSONObject viewer = users.get(in.optString("user_auth"));
        JSONArray found = new JSONArray();
        JSONArray ids = ids(in.optString("competition_auth"));
        for (int i = 0; i < ids.length(); i++) {
            if (competitions.containsKey(ids.getString(i))) {
                found.put(competitionView(competitions.get(ids.getString(i)), viewer));
            }
        }
        if (found.length() == 0) {
            throw empty;
        }
        return ok("", found);
    }

    /** Entry: status 1 with the entry's challenge_auth; 2 ended, 3 short of credits, 4 played, 0 not invited. */
    JSONObject join(JSONObject in) throws Exception {
        JSONObject user = me(in);
        JSONObject competition = competition(in.getString("competition_auth"));
        String key = user.getString("auth_key");
        boolean open = competition.getString("competition_type").equals("open");
        if (ended(competition)) {
            return ok("This competition has ended", null).put("status", 2);
        }
        if (!visible(competition, user)) {
            return ok("You are not invited to this competition", null).put("status", 0);
        }
        if (!open && plays(competition, key) > 0) {
            return ok("You have already played this competition", null).put("status", 4);
        }
        if (user.getInt("credits") < competition.getInt("credits")) {
            return ok("You do not have enough credits to enter this competition", null).put("status", 3);
        }
        user.put("credits", user.getInt("credits") - competition.getInt("credits"));
        String challenge = next("e");
        challenges.add(new JSONObject().put("challenge_auth", challenge).put("competition_auth", competition.getString("competition_auth"))
                .put("auth_key", key).put("game_score", -1).put("created_on", now()));
        return ok("", new JSONObject().put("credits", "" + user.getInt("credits")).put("challenge_auth", challenge)).put("status", 1);
    }

    // ---- notifications and messages

    void notifyUser(String authKey, JSONObject competition, String description) throws Exception {
        notifications.add(new JSONObject().put("notification_id", next("n")).put("auth_key", authKey)
                .put("competition_auth", competition.getString("competition_auth")).put("description", description)
                .put("is_read", "0").put("created_on", now()));
    }

    JSONObject notificationView(JSONObject notification, JSONObject user) throws Exception {
        JSONObject competition = competitions.get(notification.getString("competition_auth"));
        String key = user.getString("auth_key");
        boolean rated = false;
        for (JSONObject r : ratings) {
            rated |= r.getString("ratby_user_auth").equals(key) && r.getString("competition_auth").equals(competition.getString("competition_auth"));
        }
        boolean played = plays(competition, key) > 0;
        JSONObject view = competitionView(competition, user);
        return new JSONObject(notification.toString()).put("competition_title", competition.getString("title"))
                .put("competition_type", competition.getString("competition_type")).put("competition_status", view.getString("status"))
                .put("potential_winnings", view.getString("potential_winnings")).put("owner_info", view.getJSONObject("owner_info"))
                .put("is_winner", isWinner(competition, user) ? "1" : "0").put("is_play", played ? "1" : "0")
                .put("is_rate", ended(competition) && played && !competition.getString("auth_key").equals(key) ? "1" : "0")
                .put("rate_flag", rated ? "1" : "0").put("playoff_flag", "0");
    }

    JSONObject messageView(JSONObject message) throws Exception {
        JSONObject from = users.get(message.getString("message_from_id"));
        JSONObject to = users.get(message.getString("message_to_id"));
        return new JSONObject(message.toString()).put("message_from_name", from.getString("full_name"))
                .put("message_from_profile_image", from.getString("profile_img")).put("message_to_name", to.getString("full_name"))
                .put("message_to_profile_image", to.getString("profile_img"));
    }

    // ---- HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] body = readAll(exchange.getRequestBody());
            if (exchange.getRequestMethod().equals("GET")) {
                if (path.equals("consent")) {
                    type = "text/html; charset=utf-8";
                    out = "<html><body><h1>Terms of use</h1><p>Tick the box below to accept the terms and the privacy policy.</p></body></html>"
                            .getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("uploads/") && uploads.containsKey(path.substring(8))) {
                    type = "application/octet-stream";
                    out = uploads.get(path.substring(8));
                } else {
                    throw refusal(404, "Not found");
                }
            } else {
                out = reply(path, exchange.getRequestHeaders().getFirst("Content-Type"),
                        exchange.getRequestHeaders().getFirst("signature"), body).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal refusal) {
            code = refusal.code;
            out = refusal.reply.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 400;
            out = ("{\"status\":false,\"message\":" + JSONObject.quote("Bad request: " + e) + "}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    JSONObject reply(String path, String contentType, String signature, byte[] body) throws Exception {
        JSONObject in;
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            in = multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            if (!SecurityManager.getInstance().hmacSha1Digest(SecurityManager.USER_SECRET, text).equals(signature)) {
                throw refusal(401, "Invalid signature");
            }
            in = new JSONObject(text);
        }
        long now = System.currentTimeMillis() / 1000;
        if (in.has("tm") && Math.abs(now - in.optLong("tm")) > 300) {
            throw new Refusal(400, new JSONObject().put("status", false).put("message", ApiConstants.TimeIncorrect)
                    .put("show_message_to_user", "yes").put("developer_message", "tm is off the server clock")
                    .put("otherdata", new JSONObject().put("app_time", in.getString("tm")).put("web_time", now)
                            .put("difference", now - in.optLong("tm"))));
        }
        Handler handler = handlers.get(path.toLowerCase(Locale.ROOT));
        if (handler == null) {
            throw refusal(404, "Unknown path " + path);
        }
        JSONObject reply = handler.handle(in);
        return reply.put("show_message_to_user", reply.optString("show_message_to_user", "yes")).put("developer_message", "");
    }

    /** The parts of a multipart/form-data body: text parts as strings, files stored in uploads under a new name. */
    JSONObject multipart(byte[] body, String boundary) throws Exception {
        JSONObject in = new JSONObject();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                String fileName = next("f") + "_" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
                in.put(name, fileName);
            } else {
                in.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return in;
    }

    static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
