/*
 * Shows one item's eBay and Amazon offers side by side and opens either listing in a browser when
 * its row is tapped. onCreate inflates the layout and hands off to init. init binds the views,
 * copies the launching intent's extras into fields, fills or hides each row, and wires the
 * listeners. onClick later reads the URLs that init stored, so init must run before any tap can be
 * handled.
 */
package com.app.snapup.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.snapup.R;
import com.app.snapup.utills.CommonMethods;
import com.squareup.picasso.Picasso;

public class PriceComparisonFragment extends AppCompatActivity implements View.OnClickListener {

    private EditText etSearch;
    private ImageView ivBackComparison;
    private LinearLayout llAmazon, llEbay;
    private ImageView ivImage;
    /**
     * Starts empty, so the image check further down skips loading when no extras arrive.
     */
    private String Image = "";

    TextView tvNameEbay, tvNameAmazon, tvAmazonPrice, tvEbayPrice;
    private String NameEbay = "", priceEbay = "";
    /**
     * Unlike the eBay fields these start null, which the Amazon null-and-empty check below allows
     * for.
     */
    private String priceAmazon, NameAmazon, itemTitle;
    private String urlAmazon = "", urlEbay = "";
    TextView tvItemTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_price_comparison);

        init();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        llAmazon = (LinearLayout) findViewById(R.id.llAmazon);
        llEbay = (LinearLayout) findViewById(R.id.llEbay);
        llEbay.setVisibility(View.VISIBLE);
        llAmazon.setVisibility(View.VISIBLE);
        tvNameEbay = (TextView) findViewById(R.id.tvNameEbay);
        tvNameAmazon = (TextView) findViewById(R.id.tvNameAmazon);

        tvAmazonPrice = (TextView) findViewById(R.id.tvAmazonPrice);
        tvEbayPrice = (TextView) findViewById(R.id.tvEbayPrice);

        tvItemTitle = (TextView) findViewById(R.id.tvItemTitle);


        // Two marker extras choose the key set. An "EbayData" of "Ebay" reads the Amazon price and
        // name from amazonPrice and amazonName, while an "AmazonData" of "Amazon" reads them from
        // price and Title. If both markers match, the second block runs last and its values win.
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {

            try {
                // When the marker extra is absent, getString returns null and this call throws, so
                // the catch skips the block and leaves the fields as they were.
                if (bundle1.getString("EbayData").equalsIgnoreCase("Ebay")) {
                    Image = bundle1.getString("Image");
                    priceEbay = bundle1.getString("priceEbay", "");
                    NameEbay = bundle1.getString("TitleEbay");
                    urlEbay = bundle1.getString("ebayUrl");
                    urlAmazon = bundle1.getString("amazonUrl");
                    priceAmazon = bundle1.getString("amazonPrice");
                    NameAmazon = bundle1.getString("amazonName");
                    itemTitle = bundle1.getString("ItemTitle");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (bundle1.getString("AmazonData").equalsIgnoreCase("Amazon")) {

                    Image = bundle1.getString("Image");
                    priceEbay = bundle1.getString("priceEbay", "");
                    NameEbay = bundle1.getString("TitleEbay");
                    urlEbay = bundle1.getString("ebayUrl");
                    urlAmazon = bundle1.getString("amazonUrl");
                    priceAmazon = bundle1.getString("price");
                    NameAmazon = bundle1.getString("Title");
                    itemTitle = bundle1.getString("ItemTitle");


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        ivImage = (ImageView) findViewById(R.id.ivImage);
        // Picasso loads the URL asynchronously into the view; a null or empty string leaves the
        // view as inflated.
        if (Image != null && !Image.isEmpty())
            Picasso.with(this).load(Image).into(ivImage);


        // A missing priceEbay extra reads as empty, so this block always runs.
        if (priceEbay != null) {


            if (!priceEbay.isEmpty()) {
                // The eBay price gets a pound sign in front, so "12.50" shows as "£12.50"; the
                // Amazon price below is shown exactly as passed.
                tvEbayPrice.setText(String.format("£%s", priceEbay));
                tvNameEbay.setText(NameEbay);

            } else {
                // With no eBay price the whole row is removed from layout, so it can no longer be
                // tapped either.
                llEbay.setVisibility(View.GONE);

            }


            if (priceAmazon != null && !priceAmazon.isEmpty()) {
                tvAmazonPrice.setText(priceAmazon);
                tvNameAmazon.setText(NameAmazon);
            } else {
                llAmazon.setVisibility(View.GONE);
            }
            tvItemTitle.setText(itemTitle);
        }
        etSearch = (EditText) findViewById(R.id.etSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed, and it only hides the keyboard; returning
                // false for any other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonMethods.hideKeyboard(PriceComparisonFragment.this);
                    handled = true;
                }
                return handled;
            }
        });
        ivBackComparison = (ImageView) findViewById(R.id.ivBackComparison);
        ivBackComparison.setOnClickListener(this);
        llAmazon.setOnClickListener(this);
        llEbay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each store row opens its stored URL with ACTION_VIEW, letting whichever app handles the
        // link show it, while the back icon acts like the system back key.
        switch (v.getId()) {
            case R.id.ivBackComparison:
                onBackPressed();
                break;
            case R.id.llAmazon:
                Intent browserIntent1 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(urlAmazon));
                startActivity(browserIntent1);
                break;

            case R.id.llEbay:
                Intent browserIntent2 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(urlEbay));
                startActivity(browserIntent2);
                break;
        }

    }


}
