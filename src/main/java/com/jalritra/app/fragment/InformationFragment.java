package com.jalritra.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;

/**
 * Information fragment for the inforation webview.
 */
public class InformationFragment extends Fragment {

    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.backbutton)
    ImageButton backbutton;

    /**
     * Page selector from the arguments: 0 to 3 each pick a page, and any other value loads nothing
     * and leaves the title as laid out.
     */
    int tag=0;

    /**
     * The empty handler still makes toplayout clickable, so taps on the header are consumed here
     * and do not reach views behind it.
     */
    @OnClick({R.id.toplayout})
    public void onViewffClicked() {
    }

    /**
     * On click method. Call the removefragment method in MainActivity
     * to remove this fragment from the view.
     *
     * @param v the clicked view.
     */
    @OnClick(R.id.backbutton)
    public void BackClicked(View v) {
        ((MainActivity)getActivity()).removefragment();
    }

    /**
     * onActivityCreatd method. Load the web page
     * according to the tag value. If tag value is 0 then load the
     * privacy webpage, if tag value is 1 then load the
     * buyer guide webpage, if tag value is 2 then load the
     * seller guide webpage and if tag value is 3 then load the
     * rules webpage for the current language and country.
     *
     * @param savedInstanceState object of the class Bundle.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() must be non-null here; a missing "tag" key reads as 0, which shows the
        // privacy page.
        tag=getArguments().getInt("tag");
        if (tag==0){
            webview.loadUrl("https://app.marketplace.example/v5/marketplace/apppage/MarketplacePrivacy");
            title.setText(getResources().getString(R.string.information));
        }
        if (tag==1){
            webview.loadUrl("https://app.marketplace.example/v5/marketplace/apppage/MarketplaceBuyer_guide");
            title.setText(getResources().getString(R.string.buyer_guide_));
        }
        if (tag==2){
            webview.loadUrl("https://app.marketplace.example/v5/marketplace/apppage/MarketplaceSellerGuide");
            title.setText(getResources().getString(R.string.seller_guide_));
        }
        if (tag==3){
            String lang = ApplicationUtils.getLocale();
            // Only a "zh" locale, in any case, gains the "-hans" suffix, e.g. "zh" becomes
            // "zh-hans"; other codes are sent unchanged.
            if(lang.equalsIgnoreCase("zh"))
                lang += "-hans";
            // For example, language "zh" gives "...MarketplaceRule?language=zh-hans&country_code="
            // followed by the country code from ApplicationUtils.
            String url="https://app.marketplace.example/v5/marketplace/apppage/MarketplaceRule"+"?language="+lang+"&country_code="+ApplicationUtils.getInstance().getCountryCode(getActivity());
            webview.loadUrl(url);
            title.setText(getResources().getString(R.string.rules_guide_2));
        }
        // Taps on links in the loaded page go through MyWebViewClient, which keeps every one of
        // them inside this screen.
        webview.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, so the
     * page must be chosen through the "tag" argument.
     */
    public InformationFragment() {
    }

    /**
     * On create view method.Inflate the fragment_information xml file.
     *
     * @param inflater An object of LayoutInflater.
     * @param container The parent view group.
     * @param savedInstanceState An object of class Bundle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        // Binding must happen here, before onActivityCreated reads webview and title.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * On destroyView method. Unbinds the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so nothing may touch webview or title after this point.
        ButterKnife.unbind(this);
    }

    /**
     * class MyWebVIewClient. which extends to WebVIewClient class.
     */
    public class MyWebViewClient extends WebViewClient {

        /**
         * Opens an e-mail intent for the support address link and
         * blocks every other navigation.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matches only the exact page path plus the support e-mail id, ignoring case; every
            // other URL also returns true, so the WebView never follows a link.
            if(url.equalsIgnoreCase("https://app.marketplace.example/v5/marketplace/apppage/"+ApplicationUtils.getsupportemailid())){
                Intent emailIntent = newEmailIntent(getActivity(),
                    ApplicationUtils.getsupportemailid(),"","","");
                startActivity(emailIntent);
                // Reloads the current page once the e-mail screen is started; returning true keeps
                // the WebView from loading the link itself.
                view.reload();
                return true;
            }
            else
                return true;
        }

        /**
         * new EmailIntent method.
         *
         * @param context An object of class Context.
         * @param address A String object address.
         * @param subject A String object subject.
         * @param body A String object body.
         * @param cc A String object cc.
         */
        private Intent newEmailIntent(Context context, String address, String subject, String body, String cc) {
            // ACTION_SEND with type message/rfc822 asks for apps that handle e-mail; subject, body
            // and cc arrive empty from the only caller.
            Intent intent = new Intent(Intent.ACTION_SEND);
            // EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in one.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ address});
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_CC, cc);
            intent.setType("message/rfc822");
            return intent;
        }
    }

}
