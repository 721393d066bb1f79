/*
 * Opens PriceComparisonFragment, which Robolectric builds as an activity, with the extras a caller
 * passes for an eBay or an Amazon result. The tests check the texts shown, which row is hidden,
 * the view intent each row's click starts, keyboard handling on search and the back button.
 */
package com.app.snapup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.snapup.fragments.PriceComparisonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PriceComparisonTest {

    private static PriceComparisonFragment start(Intent intent) {
        // setup runs the activity through create, start and resume, so views and click handlers
        // exist before the test reads them.
        return Robolectric.buildActivity(PriceComparisonFragment.class, intent).setup().get();
    }

    private static String text(PriceComparisonFragment screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheEbayExtrasHidesARowWithoutPriceAndOpensTheOther() {
        // eBay-side extras with an empty amazonPrice and a non-empty amazonUrl.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceComparisonFragment.class)
                .putExtra("EbayData", "Ebay").putExtra("Image", "file:///item.png")
                .putExtra("priceEbay", "12.50").putExtra("TitleEbay", "Desk lamp, used")
                .putExtra("ebayUrl", "http://ebay.example/item/1").putExtra("amazonUrl", "http://amazon.example/item/1")
                .putExtra("amazonPrice", "").putExtra("ItemTitle", "Desk lamp");
        PriceComparisonFragment screen = start(intent);
        assertEquals("Desk lamp", text(screen, R.id.tvItemTitle));
        // The eBay price arrives as "12.50" and is shown with a "£" added, unlike the Amazon price
        // in the other test, which is shown exactly as passed.
        assertEquals("£12.50", text(screen, R.id.tvEbayPrice));
        assertEquals("Desk lamp, used", text(screen, R.id.tvNameEbay));
        // An empty amazonPrice hides the Amazon row even though amazonUrl is set.
        assertEquals(View.GONE, screen.findViewById(R.id.llAmazon).getVisibility());

        screen.findViewById(R.id.llEbay).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The click opens ebayUrl as an ACTION_VIEW intent.
        assertEquals("http://ebay.example/item/1", opened.getDataString());

        EditText search = screen.findViewById(R.id.etSearch);
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the assertion proves that the search action hides it.
        imm.showSoftInput(search, 0);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        screen.findViewById(R.id.ivBackComparison).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void amazonExtrasShowTheAmazonPriceAsGiven() {
        // The Amazon case uses the keys price and Title, not amazonPrice or TitleEbay.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceComparisonFragment.class)
                .putExtra("AmazonData", "Amazon")
                .putExtra("price", "£9.99").putExtra("Title", "Desk lamp, new")
                .putExtra("amazonUrl", "http://amazon.example/item/1").putExtra("ItemTitle", "Desk lamp");
        PriceComparisonFragment screen = start(intent);
        assertEquals("Desk lamp", text(screen, R.id.tvItemTitle));
        assertEquals("£9.99", text(screen, R.id.tvAmazonPrice));
        assertEquals("Desk lamp, new", text(screen, R.id.tvNameAmazon));
        // Without eBay extras, the eBay row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.llEbay).getVisibility());
        screen.findViewById(R.id.llAmazon).performClick();
        assertEquals("http://amazon.example/item/1", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
