/*
 * Calls HtmlTagParser.handleTag directly with opening and closing tags, as Html.fromHtml would,
 * into one SpannableStringBuilder, and compares the plain text. ul items get bullets and ol items
 * numbers starting again at 1 for each new list. Each nesting level adds two spaces, and tag names
 * match in either case.
 */
package com.brarolia.utils.parsers;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Lists in HTML texts, as Html.fromHtml hands their tags to the parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HtmlTagParserTest {

    private final HtmlTagParser parser = new HtmlTagParser();
    private final SpannableStringBuilder out = new SpannableStringBuilder();

    /**
     * Returns this so calls chain; the XMLReader argument is always null.
     */
    private HtmlTagParserTest tag(String name, boolean opening) {
        parser.handleTag(opening, name, out, null);
        return this;
    }

    private HtmlTagParserTest item(String text) {
        tag("li", true);
        out.append(text);
        return tag("li", false);
    }

    @Test
    public void unorderedItemsGetBulletsOnTheirOwnLines() {
        out.append("Intro");
        tag("ul", true).item("a").item("b").tag("ul", false);
        assertEquals("Intro\n• a\n• b\n", out.toString());
    }

    @Test
    public void orderedItemsAreNumberedAndNestedListsIndented() {
        tag("OL", true).item("a");
        tag("li", true);
        out.append("b");
        tag("ul", true).item("c").tag("ul", false);
        // After the nested ul closes, the outer ol goes on counting, so d is 3.
        tag("li", false).item("d").tag("OL", false);
        tag("ol", true).item("e").tag("ol", false);
        assertEquals("1. a\n2. b\n  • c\n3. d\n1. e\n", out.toString());
    }
}
