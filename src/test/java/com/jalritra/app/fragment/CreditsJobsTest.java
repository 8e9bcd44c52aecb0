/*
 * Tests two payment flows through the app's screens: buying credits after a challenge refuses
 * entry for lack of them, and linking a PayPal account from the create-competition screen.
 * PayPal's activities never run. Each test takes the intent the app starts for a result, then
 * hands back a cancel or an OK that carries a result object built by paypalResult. stored() reads
 * the player's record from the backend, so each step's effect on credits or verification is
 * checked where it is kept, not only in ApplicationUtils. buyNow walks from the refusal dialog to
 * the price list, so it needs the challenge details view already on screen.
 */
package com.jalritra.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.dialog.YesNoDialog;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Buying credits and linking a PayPal account; PayPal's own screens don't run, the test hands back their results. */
@RunWith(RobolectricTestRunner.class)
public class CreditsJobsTest extends NotificationsFixture {

    /** A result object as PayPal's activities build it (the SDK keeps these constructors to itself). */
    static <T> T paypalResult(Class<T> type, Object... args) throws Exception {
        // Parameter types come from the arguments' runtime classes, so each argument must be
        // exactly the class the constructor declares: a subclass, or a boxed value for a primitive
        // parameter, finds no constructor, and a null argument throws NullPointerException here.
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i].getClass();
        }
        Constructor<T> constructor = type.getDeclaredConstructor(types);
        // Lets the SDK's non-public constructor be called from outside its package.
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    /**
     * Asks about the player while acting as the player, with the same key in both fields, and
     * returns the reply's "data" object.
     */
    JSONObject stored() throws Exception {
        return new JSONObject(server.post("User/get_userdeatils", new JSONObject().put("user_auth_key", player.getString("auth_key"))
                .put("auth_key", player.getString("auth_key")))).getJSONObject("data");
    }

    /** Enter, refused for want of credits; "Buy Now"; the price list's row; PayPal's payment screen as started. */
    ShadowActivity.IntentForResult buyNow(View details, int row) throws Exception {
        // The price dialog that "Buy Now" opens lists these entries, so they must have loaded
        // before the challenge button is pressed.
        BackendRule.await(() -> ApplicationUtils.getInstance().getCreditsList().size() == 3);
        click(details.findViewById(R.id.chalangeBtn));
        // The refusal appears as a YesNoDialog whose cancel button is relabelled "Buy Now".
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof YesNoDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Buy Now", text(refused.getWindow().getDecorView(), R.id.btnCancel));
        click(refused.findViewById(R.id.btnCancel));
        // Once "Buy Now" is clicked, the latest dialog is the price list.
        ListView prices = ShadowDialog.getLatestDialog().findViewById(R.id.priceList);
        // The adapter builds the row directly, with no layout pass, and the same view is then
        // handed to performItemClick.
        View item = prices.getAdapter().getView(row, null, prices);
        assertEquals("10", text(item, R.id.quantity));
        assertEquals("$ 8.99", text(item, R.id.price));
        prices.performItemClick(item, row, row);
        // Hands back PayPal's screen as the app started it, so the caller can answer it through
        // receiveResult with the same intent.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void buyCreditsFromAJoinShortOfCredits() throws Exception {
        challenge("Sprint", 3600_000, "4");
        signIn(player);
        openNotifications(1);
        View details = openRow(0).getView();
        // The player starts with 1 credit, which is too few to enter.
        BackendRule.await(() -> stored().getInt("credits") == 1);

        ShadowActivity.IntentForResult payment = buyNow(details, 1);
        assertEquals(PaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
        JSONObject asked = ((PayPalPayment) payment.intent.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT)).toJSONObject();
        assertEquals("8.99", asked.getString("amount"));
        assertEquals("USD", asked.getString("currency_code"));
        assertEquals("Credits 10", asked.getString("short_description"));
        // A cancelled payment leaves the stored count at 1.
        shadowOf(activity).receiveResult(payment.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, stored().getInt("credits"));

        payment = buyNow(details, 1);
        // Wraps the very PayPalPayment the app sent, plus an approved proof of payment, as
        // PayPal's screen would return it.
        PaymentConfirmation confirmation = paypalResult(PaymentConfirmation.class, "mock",
                payment.intent.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT),
                paypalResult(ProofOfPayment.class, "approved", "PAY-1", "2024-01-01T00:00:00Z", "sale", "T-1"));
        shadowOf(activity).receiveResult(payment.intent, Activity.RESULT_OK,
                new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION, confirmation));
        // Buying 10 credits on top of 1 gives 11, both locally and in the backend.
        BackendRule.await(() -> ApplicationUtils.getcredits().equals("11"));
        assertEquals(11, stored().getInt("credits"));
        assertEquals("10 credits added", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Entry now succeeds and starts the game activity, and the stored count falls from 11 to
        // 6, so entry costs 5 credits here.
        click(details.findViewById(R.id.chalangeBtn));
        started(AppActivity.class);
        assertEquals(6, stored().getInt("credits"));
    }

    @Test
    public void linkPayPalAccountBeforeAPaidCompetition() throws Exception {
        signIn(player);
        // A fresh MainActivity is built, so it picks up the signed-in player.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mTabHost.setCurrentTab(4);
        click(activity.findViewById(R.id.createCompBtn));
        Fragment create = null;
        // Keeps the last CreateCompetitionFragment the manager holds; create stays null if there
        // is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            create = f instanceof CreateCompetitionFragment ? f : create;
        }
        Spinner credits = create.getView().findViewById(R.id.creaditSpinner);
        BackendRule.await(() -> credits.getAdapter() != null && credits.getAdapter().getCount() == 5);
        BackendRule.settle(); // the screens behind have loaded too: no progress dialog of theirs comes after the alert
        // The account is not verified yet, as the NO read below shows, so choosing the fourth
        // option brings up the alert asking to set up PayPal.
        credits.setSelection(3);
        click(credits);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_paypal_setup), shadowOf(ask).getMessage().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult sharing = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayPalProfileSharingActivity.class.getName(), sharing.intent.getComponent().getClassName());

        // A cancelled sharing screen leaves the stored flag at NO.
        shadowOf(activity).receiveResult(sharing.intent, Activity.RESULT_CANCELED, null);
        assertEquals("NO", stored().getString("is_paypalverify"));

        // The authorization is built by reflection like the payment confirmation. The local flag
        // turns YES first, and the stored one is checked after.
        shadowOf(activity).receiveResult(sharing.intent, Activity.RESULT_OK, new Intent().putExtra(
                PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION, paypalResult(PayPalAuthorization.class, "mock", "AUTH-1", "client")));
        BackendRule.await(() -> ApplicationUtils.getispaypalverify().equals("YES"));
        assertEquals("YES", stored().getString("is_paypalverify"));
        assertEquals("Your PayPal account is linked", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
