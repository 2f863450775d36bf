/*
 * Exercises CustomLinkify.addLinks with a pattern, the target URL or scheme, an optional match
 * filter, and a last argument that is always null here. links() renders every URLSpan of the
 * TextView as "shown text>url;" so each test states the whole result in one string. The tests show
 * that spans already present are kept, and that a filter refusing the match makes the call return
 * false. They also show that a scheme string is put only in front of matches that lack one.
 */
package com.brarolia.utils.parsers;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;

/** Links found in material texts (as ViewUtils.parseLinks calls it: once per URL of the text). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomLinkifyTest {

    private static final Pattern WEB_URL = Pattern.compile("\\b(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]");

    private static String links(TextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder out = new StringBuilder();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            out.append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(">").append(span.getURL()).append(";");
        }
        return out.toString();
    }

    private static TextView view(CharSequence text) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText(text);
        return view;
    }

    @Test
    public void eachUrlLinksToItself() {
        TextView view = view("see http://a.org/x and https://b.org.");
        CustomLinkify.addLinks(view, WEB_URL, "http://a.org/x", null, null);
        CustomLinkify.addLinks(view, WEB_URL, "https://b.org", null, null);
        assertEquals("http://a.org/x>http://a.org/x;https://b.org>https://b.org;", links(view));
    }

    @Test
    public void existingLinksAndRejectedMatchesStayAsTheyAre() {
        TextView view = view(Html.fromHtml("<a href=\"http://c.org\">http://shown.org</a> http://d.org"));
        // The filter refuses every match, so nothing is added and the call returns false.
        boolean added = CustomLinkify.addLinks(view, WEB_URL, "http://d.org", (s, start, end) -> false, null);
        assertEquals(false, added);
        CustomLinkify.addLinks(view, WEB_URL, "http://d.org", null, null);
        assertEquals("http://shown.org>http://c.org;http://d.org>http://d.org;", links(view));
    }

    @Test
    public void schemeIsAddedOnlyWhereMissing() {
        TextView view = view("www.e.org and ftp://f.org");
        CustomLinkify.addLinks(view, Pattern.compile("www\\.e\\.org|ftp://f\\.org"), "http://", null, null);
        assertEquals("www.e.org>http://www.e.org;ftp://f.org>ftp://f.org;", links(view));
    }
}
